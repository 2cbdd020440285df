package com.admin.gear.calc.pro;

import android.view.View;
import unnamed.StringLookup;

class SaveClickListener implements View.OnClickListener {

    final MainActivity activity;

    SaveClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {

        // Check file exists before save
        activity.pickedFilePath = activity.pathEdit.getText().toString();

        if (!FileUtils.fileExists(activity.pickedFilePath)) {

            activity.pickedFilePath = activity.appDataDir
                    .concat(activity.pickedFilePath);
            activity.pathEdit.setText(activity.pickedFilePath);
            FileUtils.writeFile(activity.pickedFilePath,
                    activity.fileNameEdit.getText().toString());
            ToastHelper.showToast(activity.getApplicationContext(),
                    activity.initialUrl);

        } else {
            activity.dialogBuilder.setTitle(StringLookup.decode(""));
            activity.dialogBuilder.setIcon(2130837520);
            activity.dialogBuilder.setMessage(StringLookup.decode(""));
            activity.dialogBuilder
                    .setPositiveButton(activity.positiveLabel,
                            new SaveConfirmListener(this));

            activity.dialogBuilder
                    .setNegativeButton(activity.negativeLabel,
                            new SaveCancelListener(this));
            activity.dialogBuilder.create().show();

        }
    }
}
