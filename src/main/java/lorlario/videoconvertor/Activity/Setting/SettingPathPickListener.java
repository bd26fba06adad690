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
    public void onPathsSelected(PathPicker picker, ArrayList arrayList) {
        Log.e("File Path", ((String) arrayList.get(0)).toString());
        PrefUtils.saveSelectedPath(this.activity, ((String) arrayList.get(0)).toString());
        this.activity.refreshSettings();
    }
}
