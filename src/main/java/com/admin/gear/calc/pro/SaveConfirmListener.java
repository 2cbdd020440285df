package com.admin.gear.calc.pro;

import android.content.DialogInterface;

class SaveConfirmListener implements DialogInterface.OnClickListener {

    final SaveClickListener owner;

    SaveConfirmListener(SaveClickListener saveClickListener) {
        this.owner = saveClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileUtils.writeFile(owner.activity.pickedFilePath,
                owner.activity.fileNameEdit.getText().toString());
        ToastHelper.showToast(owner.activity.getApplicationContext(),
                owner.activity.initialUrl);
    }
}
