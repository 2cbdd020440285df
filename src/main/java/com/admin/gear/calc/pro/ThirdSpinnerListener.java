package com.admin.gear.calc.pro;

import android.view.View;
import android.widget.AdapterView;

class ThirdSpinnerListener implements AdapterView.OnItemSelectedListener {

    final MainActivity activity;

    ThirdSpinnerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        if (position > 0) {

            activity.heightEdit.setText((CharSequence) activity.heightItems.get(position));
            activity.heightSpinner.setSelection(0);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
