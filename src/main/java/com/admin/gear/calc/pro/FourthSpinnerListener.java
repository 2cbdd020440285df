package com.admin.gear.calc.pro;

import android.view.View;
import android.widget.AdapterView;

class FourthSpinnerListener implements AdapterView.OnItemSelectedListener {

    final MainActivity activity;

    FourthSpinnerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        if (position > 0) {

            activity.countEdit.setText((CharSequence) activity.unitItems.get(position));
            activity.countSpinner.setSelection(0);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
