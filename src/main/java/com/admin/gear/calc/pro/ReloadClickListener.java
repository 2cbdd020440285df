package com.admin.gear.calc.pro;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final MainActivity activity;

    ReloadClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.loadPage(activity.currentPagePath);
    }
}
