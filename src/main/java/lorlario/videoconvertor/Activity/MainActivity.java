package lorlario.videoconvertor.Activity;

import android.support.v4.app.Fragment;

import lorlario.videoconvertor.InterstitialAdActivity;

/**
 * Launcher screen: asks for storage, installs ffmpeg and shows the home tools or the task list.
 */
public class MainActivity extends InterstitialAdActivity {
    // TODO: permission request, binary load, fragments and "navigatePosition" (jobs 1, 4).

    void initViews() {
    }

    void loadContent() {
    }

    void loadFragment(Fragment fragment) {
    }
}
