/*
 * Takes the first path a picker returns, logs it, stores it as the selected path in preferences,
 * then has the settings activity refresh so the new value shows.
 */
package lorlario.videoconvertor.Activity.Setting;

import android.util.Log;

import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.picker.OnPathsSelectedListener;
import lorlario.videoconvertor.picker.PathPicker;

import java.util.ArrayList;

class SettingPathPickListener implements OnPathsSelectedListener {
    final SettingActivity activity;

    SettingPathPickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onPathsSelected(PathPicker picker, ArrayList paths) {
        // The list must hold at least one path; any paths after the first are ignored.
        Log.e("File Path", (String) paths.get(0));
        PrefUtils.saveSelectedPath(this.activity, (String) paths.get(0));
        this.activity.refreshSettings();
    }
}
