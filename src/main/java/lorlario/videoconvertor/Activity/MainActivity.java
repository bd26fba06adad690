/*
 * Starts two things in onCreate: loading the ffmpeg binary, reported to DeviceSupportCallback, and
 * a storage permission request, reported to PermissionCallback. Permission results from the system
 * are forwarded to PermissionHelper. loadFragment replaces whatever fills R.id.container, and
 * HomeFragment also calls it to show the task list.
 */
package lorlario.videoconvertor.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Activity.permission.PermissionHelper;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.lib.FfmpegManager;

/**
 * Launcher screen: asks for storage, installs ffmpeg and shows the home tools or the task list.
 */
public class MainActivity extends InterstitialAdActivity {
    static final int STORAGE_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FfmpegManager.getInstance(this).loadBinary(new DeviceSupportCallback(this));
        PermissionHelper.requestPermissions(this, new PermissionCallback(this), "", STORAGE_REQUEST, "android.permission-group.STORAGE");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    void initViews() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }

    /**
     * The task list when the intent asks for it with navigatePosition 1, else the home tools.
     */
    void loadContent() {
        // Any other value, including a missing extra that defaults to 0, gives the home tools.
        if (getIntent().getIntExtra("navigatePosition", 0) == 1) {
            loadFragment(new VideoServiceFragment());
        } else {
            new Handler().post(new StartupTask(this));
        }
    }

    void loadFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap run even after the activity's state has been
        // saved, at the cost of the swap being lost if that saved state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }
}
