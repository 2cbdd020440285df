package com.admin.gear.calc.pro;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final MainActivity activity;

    ActionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showResult();
    }
}
