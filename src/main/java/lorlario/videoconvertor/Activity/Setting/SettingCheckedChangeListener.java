/*
 * Each time the switch changes, saves its new checked state through PrefUtils.setSwitchEnabled,
 * using the settings activity as context; nothing on screen is refreshed afterward.
 */
package lorlario.videoconvertor.Activity.Setting;

import android.widget.CompoundButton;

import lorlario.videoconvertor.Common.PrefUtils;

class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingCheckedChangeListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PrefUtils.setSwitchEnabled(this.activity, isChecked);
    }
}
