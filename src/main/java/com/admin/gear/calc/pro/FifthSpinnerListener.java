package com.admin.gear.calc.pro;

import android.view.View;
import android.widget.AdapterView;

class FifthSpinnerListener implements AdapterView.OnItemSelectedListener {

    final MainActivity activity;

    FifthSpinnerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        if (position > 0) {

            activity.degreesEdit.setText((CharSequence) activity.directionItems.get(position));
            activity.directionSpinner.setSelection(0);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
