package com.admin.gear.calc.pro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import unnamed.StringLookup;

class SecondCopyClickListener implements View.OnClickListener {

    final MainActivity activity;

    SecondCopyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.getApplicationContext();
        ClipboardManager clipboardManager = (ClipboardManager) activity
                .getSystemService(StringLookup.decode(""));
        clipboardManager.setPrimaryClip(
                ClipData.newPlainText(StringLookup.decode(""), activity.deviceIdEdit
                        .getText().toString()));

        ToastHelper.showToast(activity.getApplicationContext(),
                activity.lastMessage);
    }
}
