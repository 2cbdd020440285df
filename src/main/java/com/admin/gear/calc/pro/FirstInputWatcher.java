package com.admin.gear.calc.pro;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import unnamed.StringLookup;

class FirstInputWatcher implements TextWatcher {

    final MainActivity activity;

    FirstInputWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {

        String inputValue = s.toString();

        try {
            activity.pickedFilePath = activity.hashEdit.getText().toString();
            String computedHash = activity.signCoordinate(inputValue);

            if (computedHash.equals(activity.pickedFilePath)) {
                activity.prefs.edit().putString(StringLookup.decode(""),
                        activity.pickedFilePath).commit();

                activity.getActionBar().show();
                activity.hideAllPanels();

                activity.aboutPanel.setEnabled(true);
                activity.aboutPanel.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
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
