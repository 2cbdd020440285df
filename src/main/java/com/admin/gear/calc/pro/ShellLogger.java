package com.admin.gear.calc.pro;

import android.content.Context;
import android.content.Intent;

import unnamed.StringLookup;

public class ShellLogger
{
	private static Thread logThread = new ProcessOutputThread();
	static volatile boolean running = false;
	
	public static void start() {
		
		if (running) {
			throw new IllegalStateException(StringLookup.lookup(""));
		}
		logThread.start();
	}

	public static void broadcastLine(String line) {
		
		Context context = SketchApplication.getContext();
        Intent intent = new Intent();
        intent.setAction(StringLookup.lookup(""));

        intent.putExtra(StringLookup.lookup(""), line);
        intent.putExtra(StringLookup.lookup(""), context.getPackageName());
        context.sendBroadcast(intent);
	}
}
