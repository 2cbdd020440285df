package com.admin.gear.calc.pro;

import android.view.View;
import android.widget.AdapterView;

class FirstSpinnerListener implements AdapterView.OnItemSelectedListener {

    final MainActivity activity;

    FirstSpinnerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        if (position > 0) {
            activity.nameEdit.setText((CharSequence) activity.unitItems.get(position));
            activity.unitSpinner.setSelection(0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
