package com.admin.gear.calc.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringLookup;

// Every test stays behind the licence check: it clicks the calculator panel's views
// without unlocking. The clipboard, alarm and log-command names are hidden, so the
// copy buttons, the crash handler's schedule and the log stream are not run here.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startsLockedWithTheKeyPanelAndTheCrashHandler() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertEquals(View.VISIBLE, activity.keyPanel.getVisibility());
        assertEquals(View.GONE, activity.calculatorPanel.getVisibility());
        assertEquals(View.GONE, activity.deviceIdEdit.getVisibility());
        assertFalse(activity.getActionBar().isShowing());
    }

    @Test
    public void aWrongKeyOrAnEmptyOneKeepsTheAppLocked() {
        activity.hashEdit.setText("0123abcd");
        activity.hashEdit.setText("");
        activity.deviceIdEdit.setText("another device");
        assertFalse(activity.getActionBar().isShowing());
        assertEquals(View.VISIBLE, activity.keyPanel.getVisibility());
        assertEquals(View.GONE, activity.aboutPanel.getVisibility());
    }

    @Test
    public void longPressOnTheKeyRevealsTheDeviceId() {
        activity.hashEdit.performLongClick();
        assertEquals(View.VISIBLE, activity.deviceIdEdit.getVisibility());
        assertEquals(View.VISIBLE, activity.deviceInfoText.getVisibility());
    }

    @Test
    public void spinnerPutsItsPresetIntoTheFieldAndFallsBackToThePrompt() {
        activity.countSpinner.getOnItemSelectedListener().onItemSelected(activity.countSpinner, null, 2, 2);
        assertEquals(activity.unitItems.get(2), activity.countEdit.getText().toString());
        assertEquals(0, activity.countSpinner.getSelectedItemPosition());
    }

    @Test
    public void fillWritesTheFormUnlessTheEditorIsLocked() {
        activity.nameEdit.setText("1");
        activity.areaEdit.setText("20");
        activity.heightEdit.setText("2");
        activity.countEdit.setText("5");
        activity.degreesEdit.setText("Left");
        click(R.id.fillButton);
        assertEquals("1\n20\n2\n5\nLeft\n", activity.fileNameEdit.getText().toString());

        click(R.id.autoLoadCheckBox);
        assertFalse(activity.fileNameEdit.isEnabled());
        activity.nameEdit.setText("9");
        click(R.id.fillButton);
        assertEquals("1\n20\n2\n5\nLeft\n", activity.fileNameEdit.getText().toString());
        assertEquals(activity.statusMessage, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void runShowsTheScriptOutput() {
        activity.fileNameEdit.setText("unknown 1\n %1%");
        click(R.id.runButton);
        assertEquals("For input string: \"\"\n", activity.resultText.getText().toString());
    }

    @Test
    public void saveWritesANewFileAndAsksBeforeOverwriting() {
        activity.pathEdit.setText("gears.txt");
        activity.fileNameEdit.setText("first");
        click(R.id.saveButton);
        String path = activity.appDataDir + "gears.txt";
        assertEquals(path, activity.pathEdit.getText().toString());
        assertEquals("first", FileUtils.readFile(path));

        activity.fileNameEdit.setText("second");
        click(R.id.saveButton);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("first", FileUtils.readFile(path));
        assertEquals(activity.negativeLabel, ShadowToast.getTextOfLatestToast());

        click(R.id.saveButton);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("second", FileUtils.readFile(path));
    }

    @Test
    public void newOpenAndReloadLoadPagesIntoTheEditor() {
        FileUtils.writeFile(activity.currentPagePath, "saved script");
        click(R.id.reloadButton);
        assertEquals("saved script", activity.fileNameEdit.getText().toString());

        activity.pathEdit.setText("other.txt");
        click(R.id.newButton);
        assertEquals("", activity.fileNameEdit.getText().toString());
        assertEquals(activity.defaultFileName, activity.pathEdit.getText().toString());

        click(R.id.openButton);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(101, request.requestCode);
    }

    @Test
    public void helpShowsItsPanelAndTheMenuItemLeadsBack() {
        click(R.id.helpButton);
        assertEquals(View.VISIBLE, activity.helpPanel.getVisibility());
        assertEquals(View.GONE, activity.calculatorPanel.getVisibility());
        shadowOf(activity).clickMenuItem(0);
        assertEquals(View.VISIBLE, activity.calculatorPanel.getVisibility());
        assertEquals(View.GONE, activity.helpPanel.getVisibility());
    }

    @Test
    public void debugActivityShowsTheTraceItIsGiven() {
        Intent intent = new Intent().putExtra(StringLookup.lookup(""), "trace line");
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        ViewGroup content = debug.findViewById(android.R.id.content);
        assertEquals("trace line", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
