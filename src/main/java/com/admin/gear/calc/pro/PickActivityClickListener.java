package com.admin.gear.calc.pro;

import android.view.View;

class PickActivityClickListener implements View.OnClickListener {

    final MainActivity activity;

    PickActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {

        if (!activity.autoLoadCheckBox.isChecked()) {
            activity.startActivityForResult(
                    activity.pickImageIntent, 101);
            ToastHelper.showToast(activity.getApplicationContext(),
                    activity.initialUrl);
        } else {
            ToastHelper.showToast(activity.getApplicationContext(),
                    activity.statusMessage);
        }
    }
}
