package com.admin.gear.calc.pro;

public class CalculatorThread extends Thread
{
	final Calculator2 owner;
	
	public CalculatorThread(Calculator2 owner)
	{
		super();
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		String output = owner.empty;
		String line = owner.empty;
		
		owner.body = owner.empty;
		owner.definitions = owner.empty;
		
		owner.collecting = false;
		owner.inIf = false;
		owner.ifResult = false;
		
		owner.evaluator = new Calculator();
		owner.memory = new SplitCalculator();
		
		try
		{
			String[] lines = owner.input.split(owner.newline);
			for (String split : lines)
			{
				line = owner.processLine(split);
				if (line.length() > 0)
				{
					output = output + line;
				}
			}
		}
		catch (Exception e)
		{
			output = output + e.getMessage() + owner.newline;
		}
		
		owner.evaluator = null;
		owner.memory = null;
		
		owner.output = output;
	}
}
