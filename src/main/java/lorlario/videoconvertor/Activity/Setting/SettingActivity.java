/*
 * Shows values from PrefUtils and AdsRemovalChecker. The two path rows each open a PathPicker with
 * its own listener. The switches and the spinner write preferences through separate listener
 * classes. refreshSettings reads the three PrefUtils values into the views and can be called again
 * after a change.
 */
package lorlario.videoconvertor.Activity.Setting;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.picker.PathPicker;

/**
 * Output folder, video folder, scaling switch and theme.
 */
public class SettingActivity extends InterstitialAdActivity implements View.OnClickListener {
    TextView outputPathView;
    TextView videoPathView;
    Switch scalingSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        outputPathView = (TextView) findViewById(R.id.txt_output_path);
        videoPathView = (TextView) findViewById(R.id.txt_video_path);
        scalingSwitch = (Switch) findViewById(R.id.switch_scaling);
        Spinner themeSpinner = (Spinner) findViewById(R.id.spinner_theme);
        Switch darkSwitch = (Switch) findViewById(R.id.switch_dark);

        outputPathView.setOnClickListener(this);
        videoPathView.setOnClickListener(this);
        // Filled before the scaling listener is attached, so setChecked here does not trigger a
        // save.
        refreshSettings();
        scalingSwitch.setOnCheckedChangeListener(new SettingCheckedChangeListener(this));

        // The theme index is stored as text and parsed back. The default "8" selects the ninth
        // entry, and a stored value that is not a number throws NumberFormatException.
        themeSpinner.setSelection(Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("ThemeColor", "8")));
        themeSpinner.setOnItemSelectedListener(new ThemeColorSelectedListener(this));
        darkSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ThemeLightDark", false));
        darkSwitch.setOnCheckedChangeListener(new ThemeDarkChangeListener(this));
        loadBannerAd((AdView) findViewById(R.id.adView));
    }

    void refreshSettings() {
        outputPathView.setText(PrefUtils.getSelectedPath(this));
        videoPathView.setText(PrefUtils.getVideoPath(this));
        scalingSwitch.setChecked(PrefUtils.isScalingDisabled(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_output_path:
                // The picker starts at the folder from AdsRemovalChecker, while the row itself
                // shows PrefUtils.getSelectedPath.
                new PathPicker(this, AdsRemovalChecker.getOutputDirectory(this), new SettingPathPickListener(this)).show();
                break;
            case R.id.txt_video_path:
                new PathPicker(this, PrefUtils.getVideoPath(this), new SettingVideoPickListener(this)).show();
                break;
        }
    }
}
