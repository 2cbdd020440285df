package com.admin.gear.calc.pro;

import android.view.View;

class LongClickRevealListener implements View.OnLongClickListener {

    final MainActivity activity;

    LongClickRevealListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.deviceIdEdit.setVisibility(View.VISIBLE);
        activity.deviceInfoText.setVisibility(View.VISIBLE);
        return true;
    }
}
