package com.admin.gear.calc.pro;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import unnamed.StringLookup;

// Shows the stack trace that CrashHandler starts it with
public class DebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView traceText = new TextView(this);
        traceText.setText(getIntent().getStringExtra(StringLookup.lookup("")));
        setContentView(traceText);
    }
}
