package com.admin.gear.calc.pro;

import android.view.View;
import android.widget.AdapterView;

class SecondSpinnerListener implements AdapterView.OnItemSelectedListener {

    final MainActivity activity;

    SecondSpinnerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        if (position > 0) {

            activity.areaEdit.setText((CharSequence) activity.degreeItems.get(position));
            activity.degreeSpinner.setSelection(0);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
