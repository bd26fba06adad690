/*
 * Saves the dark-theme switch under ThemeLightDark in the default shared preferences each time it
 * flips; this is the same key SettingActivity reads to set the switch.
 */
package lorlario.videoconvertor.Activity.Setting;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

class ThemeDarkChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    ThemeDarkChangeListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putBoolean("ThemeLightDark", isChecked).apply();
    }
}
