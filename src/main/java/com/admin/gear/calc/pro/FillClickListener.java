package com.admin.gear.calc.pro;

import android.view.View;

class FillClickListener implements View.OnClickListener {

    final MainActivity activity;

    FillClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.autoLoadCheckBox.isChecked()) {

            activity.fileNameEdit.setText(activity.buildConstantString());
            ToastHelper.showToast(activity.getApplicationContext(),
                    activity.initialUrl);

        } else {
            ToastHelper.showToast(activity.getApplicationContext(),
                    activity.statusMessage);
        }
    }
}
