package com.admin.gear.calc.pro;

import android.view.View;
import unnamed.StringLookup;

class NewEntryClickListener implements View.OnClickListener {

    final MainActivity activity;

    NewEntryClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.autoLoadCheckBox.isChecked()) {
            activity.fileNameEdit.setText("");

            activity.pathEdit.setText(activity.defaultFileName);

            activity.currentPagePath = activity.appDataDir
                    .concat(StringLookup.decode(""));

            activity.loadPage(activity.currentPagePath);
            ToastHelper.showToast(activity.getApplicationContext(),
                    activity.initialUrl);
        } else {
            ToastHelper.showToast(activity.getApplicationContext(),
                    activity.statusMessage);
        }
    }
}
