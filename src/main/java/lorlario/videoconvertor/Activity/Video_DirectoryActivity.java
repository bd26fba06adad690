package lorlario.videoconvertor.Activity;

import android.support.v7.widget.Toolbar;

import lorlario.videoconvertor.InterstitialAdActivity;

/**
 * File browser; a tapped file opens nextActivity with extra "path".
 */
public class Video_DirectoryActivity extends InterstitialAdActivity {
    // TODO: folder list with CardHolder rows and DirectoryCallback (job 2).
    static Class nextActivity;
    Toolbar toolbar;
}
