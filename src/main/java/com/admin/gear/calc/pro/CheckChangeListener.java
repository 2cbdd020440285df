package com.admin.gear.calc.pro;

import android.widget.CompoundButton;

class CheckChangeListener implements
        CompoundButton.OnCheckedChangeListener {

    final MainActivity activity;

    CheckChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        activity.fileNameEdit.setEnabled(isChecked ? false : true);
    }
}
