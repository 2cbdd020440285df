package com.admin.gear.calc.pro;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.StringLookup;

// Runs the commands and broadcasts each line of the second one's output
class ProcessOutputThread extends Thread
{
	@Override
	public void run()
	{
		try
		{
			ShellLogger.running = true;
			Runtime.getRuntime().exec(StringLookup.lookup(""));
			Process process = Runtime.getRuntime().exec(StringLookup.lookup(""));
			try(BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream())))
			{
				String line = bufferedReader.readLine();
				do
				{
					ShellLogger.broadcastLine(line);
					if (ShellLogger.running == false)
					{
						break;
					}
					else
					{
						line = bufferedReader.readLine();
					}
					
				} while (line != null);
				
				if (ShellLogger.running)
				{
					ShellLogger.broadcastLine(StringLookup.lookup(""));
					ShellLogger.start();
				}
				else
				{
					ShellLogger.broadcastLine(StringLookup.lookup(""));
				}
			} 
			
		} 
		catch (Exception e)
		{
			ShellLogger.broadcastLine(e.toString());
		}	
	}
}
