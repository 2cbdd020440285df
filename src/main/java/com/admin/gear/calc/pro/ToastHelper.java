package com.admin.gear.calc.pro;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
	
	public static int LEVEL_ONE = 1;
	public static int LEVEL_TWO = 2;
	public static int LEVEL_THREE = 3;
	
	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
