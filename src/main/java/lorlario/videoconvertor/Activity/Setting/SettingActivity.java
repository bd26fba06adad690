package lorlario.videoconvertor.Activity.Setting;

import lorlario.videoconvertor.InterstitialAdActivity;

/**
 * Output folder, video folder, scaling switch and theme.
 */
public class SettingActivity extends InterstitialAdActivity {
    // TODO: views, PathPicker dialogs and theme choices (job 17).

    void refreshSettings() {
    }
}
