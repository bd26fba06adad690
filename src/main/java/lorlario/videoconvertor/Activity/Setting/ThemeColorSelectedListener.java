package lorlario.videoconvertor.Activity.Setting;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class ThemeColorSelectedListener implements AdapterView.OnItemSelectedListener {
    final SettingActivity activity;

    ThemeColorSelectedListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    /**
     * Saves the colour index as text, as ThemeManager reads it; the next screen opens in it.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString("ThemeColor", String.valueOf(position)).apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
