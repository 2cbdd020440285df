package com.admin.gear.calc.pro;

import unnamed.StringLookup;

public class Calculator2
{
	private String separator = " ";

	String newline = "\n";
	
	Calculator evaluator;
	SplitCalculator memory;
	boolean collecting;
	boolean inIf;
	boolean ifResult;
	
	String empty = "";
	String input = empty;
	String output = empty;
	String body = empty;
	String definitions = empty;
	
	private Double precision = 0.00000000005;
	
	public Calculator2()
	{	
	}
	
	// Handles one script line and returns the text it produces
	final String processLine(String line)
	{
		String command;
		String commandName = empty;
		String output = empty;
		
		int index = line.indexOf(separator);
		try
		{
			command = line.substring(0, index).trim().toLowerCase();
			try
			{
				commandName = line.substring(index + 1).trim();	
			}
			catch (Exception e1)
			{
				commandName = empty;
			}
		}
		catch (Exception e)
		{
			// a line without separator is a command alone
			command = line.trim().toLowerCase();
		}
		
		if (command.equals(StringLookup.lookup("")))
		{
			collecting = false;
			try
			{
				memory.load(Integer.MAX_VALUE, variableName, definitions + body);
			}
			catch(Exception e)
			{
				output += e.getMessage() + newline;	
			}
		}
		else if (collecting)
		{
			body += line + newline;
		}
		else if (command.equals(StringLookup.lookup("")))
		{
			try
			{
				inIf = true;
				ifResult = evaluator.evaluateComparison(commandName);
			}
			catch(Exception e)
			{
				output = e.getMessage();
			}
		}
		else if (command.equals(StringLookup.lookup("")))
		{
			ifResult = !ifResult;
		}
		else if (command.equals(StringLookup.lookup("")) || command.equals(StringLookup.lookup("")))
		{
			inIf = false;
		}
		else if (inIf == false || (inIf && ifResult))
		{
			if (command.equals(StringLookup.lookup("")) || command.equals(StringLookup.lookup(""))
					|| command.equals(StringLookup.lookup("")) || command.equals(StringLookup.lookup(""))
					|| command.equals(StringLookup.lookup("")) || command.equals(StringLookup.lookup("")))
			{
				try
				{
					if (commandName.length() > 0)
					{
						output = evaluator.evaluateTemplate(commandName) + newline;
					}
					else
					{
						output = newline;
					}
				}
				catch(Exception e)
				{
					output = e.getMessage();
				}
			}
			else if (command.equals(StringLookup.lookup("")) || command.equals(StringLookup.lookup(""))
						|| command.equals(StringLookup.lookup("")))
			{
				try
				{
					collecting = false;
					output = memory.solve(evaluator.evaluate(commandName), precision);
				}
				catch(Exception e)
				{
					output += e.getMessage() + newline;
				}				
			}
			else if (command.equals(StringLookup.lookup("")) || command.equals(StringLookup.lookup("")))
			{
				collecting = false;
				variableName = commandName;
			}
			else if (command.equals(StringLookup.lookup("")) || command.equals(StringLookup.lookup("")))
			{
				try
				{
					if (commandName.length() == 0 && variableName.length() == 0)
					{
						memory.calculate();
					}
					else
					{
						if (commandName.length() > 0)
						{
							if (variableName.length() == 0)
							{
								memory.calculateFrom((int) evaluator.evaluate(commandName));
							}
							else
							{
								memory.calculateWith((int) evaluator.evaluate(commandName), variableName);
							}
						}
					}
				}
				catch(Exception e)
				{
					output += e.getMessage() + newline;
				}
			}
			else if (command.equals(StringLookup.lookup("")) || command.equals(StringLookup.lookup("")))
			{
				collecting = true;
				body = empty;
			}
			else if (command.equals(StringLookup.lookup("")) || command.equals(StringLookup.lookup(""))
						|| command.equals(StringLookup.lookup("")))
			{
				try
				{
					definitions += line + newline;
					evaluator.evaluateAssignment(commandName);
				}
				catch(Exception e)
				{
					output += e.getMessage() + newline;
				}				
			}			
		}
		
		return output;
	}
	private String variableName = empty;
	public String evaluate(String input)
	{
		this.input = input;
		try
		{
			CalculatorThread calculatorThread = new CalculatorThread(this);
			calculatorThread.start();
			calculatorThread.join();		
		}
		catch (Exception e)
		{
			output = e.getMessage() + newline;
		}

		return this.output;
	}	
	
	public String evaluate(String input, Double precision)
	{
		this.input = input;
		this.precision = precision;
		
		try
		{
			CalculatorThread calculatorThread = new CalculatorThread(this);
			calculatorThread.start();
			calculatorThread.join();		
		}
		catch (Exception e)
		{
			output = e.getMessage() + newline;
		}

		return this.output;
	}	
}
