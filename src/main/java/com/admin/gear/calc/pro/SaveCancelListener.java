package com.admin.gear.calc.pro;

import android.content.DialogInterface;

class SaveCancelListener implements DialogInterface.OnClickListener {

    final SaveClickListener owner;

    SaveCancelListener(SaveClickListener saveClickListener) {
        this.owner = saveClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ToastHelper.showToast(owner.activity.getApplicationContext(),
                owner.activity.negativeLabel);
    }
}
