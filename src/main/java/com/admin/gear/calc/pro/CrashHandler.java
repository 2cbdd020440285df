package com.admin.gear.calc.pro;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import unnamed.StringLookup;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    final SketchApplication application;
    CrashHandler(SketchApplication application) {
        this.application = application;
    }
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {

        // Schedule the debug screen with the stack trace, then kill the process
        Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringLookup.lookup(""), Log.getStackTraceString(throwable));
        PendingIntent restartIntent = PendingIntent.getActivity(application.getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) application.getSystemService(StringLookup.lookup(""));
        mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, restartIntent);
        ShellLogger.broadcastLine(Log.getStackTraceString(throwable));
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
                
        application.defaultHandler.uncaughtException(thread, throwable);
    }
}
