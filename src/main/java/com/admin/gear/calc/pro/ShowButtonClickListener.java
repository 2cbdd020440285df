package com.admin.gear.calc.pro;

import android.view.View;

class ShowButtonClickListener implements View.OnClickListener {

    final MainActivity activity;

    ShowButtonClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.hideAllPanels();
        activity.helpPanel.setEnabled(true);
        activity.helpPanel.setVisibility(View.VISIBLE);
    }
}
