package lorlario.videoconvertor.Activity.Setting;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

class ThemeDarkChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    ThemeDarkChangeListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putBoolean("ThemeLightDark", z).apply();
    }
}
