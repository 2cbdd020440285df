package com.admin.gear.calc.pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import unnamed.StringLookup;

public class MainActivity extends Activity {

    EditText fileNameEdit;
    EditText pathEdit;
    CheckBox autoLoadCheckBox;
    TextView resultText;
    EditText deviceIdEdit;
    TextView deviceInfoText;
    EditText hashEdit;
    View keyPanel;
    View calculatorPanel;
    View aboutPanel;
    View helpPanel;

    EditText nameEdit;
    EditText areaEdit;
    EditText heightEdit;
    EditText countEdit;
    EditText degreesEdit;
    Spinner unitSpinner;
    Spinner degreeSpinner;
    Spinner heightSpinner;
    Spinner countSpinner;
    Spinner directionSpinner;
    ArrayList<String> unitItems;
    ArrayList<String> degreeItems;
    ArrayList<String> heightItems;
    ArrayList<String> directionItems;

    SharedPreferences prefs;
    AlertDialog.Builder dialogBuilder;
    Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");

    String initialUrl;
    String statusMessage;
    String lastMessage;
    String positiveLabel;
    String negativeLabel;
    String defaultFileName;
    String appDataDir;
    String currentPagePath;
    String pickedFilePath = "";
    String dateCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        fileNameEdit = findViewById(R.id.fileNameEdit);
        pathEdit = findViewById(R.id.pathEdit);
        autoLoadCheckBox = findViewById(R.id.autoLoadCheckBox);
        resultText = findViewById(R.id.resultText);
        deviceIdEdit = findViewById(R.id.deviceIdEdit);
        deviceInfoText = findViewById(R.id.deviceInfoText);
        hashEdit = findViewById(R.id.hashEdit);
        keyPanel = findViewById(R.id.keyPanel);
        calculatorPanel = findViewById(R.id.calculatorPanel);
        aboutPanel = findViewById(R.id.aboutPanel);
        helpPanel = findViewById(R.id.helpPanel);
        nameEdit = findViewById(R.id.nameEdit);
        areaEdit = findViewById(R.id.areaEdit);
        heightEdit = findViewById(R.id.heightEdit);
        countEdit = findViewById(R.id.countEdit);
        degreesEdit = findViewById(R.id.degreesEdit);
        unitSpinner = findViewById(R.id.unitSpinner);
        degreeSpinner = findViewById(R.id.degreeSpinner);
        heightSpinner = findViewById(R.id.heightSpinner);
        countSpinner = findViewById(R.id.countSpinner);
        directionSpinner = findViewById(R.id.directionSpinner);

        unitItems = items(R.array.unit_items);
        degreeItems = items(R.array.degree_items);
        heightItems = items(R.array.height_items);
        directionItems = items(R.array.direction_items);
        fill(unitSpinner, unitItems, new FirstSpinnerListener(this));
        fill(degreeSpinner, degreeItems, new SecondSpinnerListener(this));
        fill(heightSpinner, heightItems, new ThirdSpinnerListener(this));
        fill(countSpinner, unitItems, new FourthSpinnerListener(this));
        fill(directionSpinner, directionItems, new FifthSpinnerListener(this));

        prefs = getPreferences(MODE_PRIVATE);
        dialogBuilder = new AlertDialog.Builder(this);
        initialUrl = getString(R.string.done_message);
        statusMessage = getString(R.string.locked_message);
        lastMessage = getString(R.string.copied_message);
        positiveLabel = getString(R.string.positive_label);
        negativeLabel = getString(R.string.negative_label);
        defaultFileName = getString(R.string.default_file_name);
        appDataDir = FileUtils.getExternalStoragePath() + File.separator
                + getString(R.string.data_folder) + File.separator;
        currentPagePath = appDataDir + defaultFileName;
        pathEdit.setText(defaultFileName);
        try {
            dateCode = signCoordinate(LocalDate.now().toString());
        } catch (NoSuchAlgorithmException e) {
            // without a digest no code of the day can be typed
            dateCode = UUID.randomUUID().toString();
        }

        autoLoadCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this));
        findViewById(R.id.fillButton).setOnClickListener(new FillClickListener(this));
        findViewById(R.id.runButton).setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.newButton).setOnClickListener(new NewEntryClickListener(this));
        findViewById(R.id.openButton).setOnClickListener(new PickActivityClickListener(this));
        findViewById(R.id.reloadButton).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.copyInputButton).setOnClickListener(new InputCopyClickListener(this));
        findViewById(R.id.copyResultButton).setOnClickListener(new ResultCopyClickListener(this));
        findViewById(R.id.copyIdButton).setOnClickListener(new SecondCopyClickListener(this));
        findViewById(R.id.helpButton).setOnClickListener(new ShowButtonClickListener(this));
        hashEdit.setOnLongClickListener(new LongClickRevealListener(this));
        deviceIdEdit.addTextChangedListener(new FirstInputWatcher(this));
        hashEdit.addTextChangedListener(new SecondInputWatcher(this));

        getActionBar().hide();
        hideAllPanels();
        keyPanel.setVisibility(View.VISIBLE);
        deviceIdEdit.setText(Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID));
        hashEdit.setText(prefs.getString(StringLookup.decode(""), ""));
    }

    private ArrayList<String> items(int arrayId) {
        return new ArrayList<String>(Arrays.asList(getResources().getStringArray(arrayId)));
    }

    private void fill(Spinner spinner, ArrayList<String> items,
            AdapterView.OnItemSelectedListener listener) {
        spinner.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, items));
        spinner.setOnItemSelectedListener(listener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.calculator_label);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        hideAllPanels();
        calculatorPanel.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            String path = FileUtils.getPath(getApplicationContext(), data.getData());
            if (path != null) {
                currentPagePath = path;
                loadPage(path);
            }
        }
    }

    void showResult() {
        resultText.setText(new Calculator2().evaluate(fileNameEdit.getText().toString()));
    }

    String buildConstantString() {
        return nameEdit.getText() + "\n" + areaEdit.getText() + "\n" + heightEdit.getText()
                + "\n" + countEdit.getText() + "\n" + degreesEdit.getText() + "\n";
    }

    void loadPage(String path) {
        fileNameEdit.setText(FileUtils.readFile(path));
    }

    void hideAllPanels() {
        keyPanel.setVisibility(View.GONE);
        calculatorPanel.setVisibility(View.GONE);
        helpPanel.setVisibility(View.GONE);
        aboutPanel.setVisibility(View.GONE);
    }

    String signCoordinate(String text) throws NoSuchAlgorithmException {
        return new DigestHelper().hexDigest(text);
    }
}
