package com.admin.gear.calc.pro;

import android.app.Application;
import android.content.Context;

public class SketchApplication extends Application {

    private static Context context;
    Thread.UncaughtExceptionHandler defaultHandler;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        try {
            ShellLogger.start();
        } catch (IllegalStateException | IllegalThreadStateException e) {
            // the log stream runs once a process; it is already running
        }
    }
}
