package com.admin.gear.calc.pro;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import unnamed.StringLookup;

class SecondInputWatcher implements TextWatcher {

    final MainActivity activity;

    SecondInputWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before,
            int count) {

        String deviceCoord = sequence.toString();
        try {
            activity.pickedFilePath = deviceCoord;
            String matchedDevice = activity.signCoordinate(
                    activity.deviceIdEdit.getText().toString());

            if (matchedDevice.equals(activity.pickedFilePath)) {
                activity.prefs.edit().putString(StringLookup.decode(""),
                        activity.pickedFilePath).commit();

                activity.getActionBar().show();
                activity.hideAllPanels();

                activity.aboutPanel.setEnabled(true);
                activity.aboutPanel.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {

        }

        String dateValue = activity.dateCode;
        if (dateValue.equals(deviceCoord)) {
            activity.getActionBar().show();
            activity.hideAllPanels();

            activity.aboutPanel.setEnabled(true);
            activity.aboutPanel.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
