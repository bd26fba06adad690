/*
 * Robolectric tests for SettingActivity: the output-folder picker dialog, the scaling switch, the
 * theme spinner with the dark switch, and the ad timer shared by InterstitialAdActivity screens.
 * The tap helpers idle the main looper around each click, so posted list binding and click effects
 * finish before the asserts. Each test builds fresh activities, and any check that a setting
 * persists does so by building a second activity.
 */
package lorlario.videoconvertor.Activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.stone.videoconvertor.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.TestMedia;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestMedia.reset();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void tapRow(Dialog dialog, int row) {
        // Idling first lets the dialog's list bind its rows, so getChildAt finds the row.
        ShadowLooper.idleMainLooper();
        ((RecyclerView) dialog.findViewById(R.id.recycleview)).getChildAt(row).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedOutputFolderIsSavedAndUsed() throws Exception {
        File clips = tmp.newFolder("clips");
        // The temporary root holds only "clips", so row 0 of the picker is that folder.
        PrefUtils.saveSelectedPath(RuntimeEnvironment.getApplication(), tmp.getRoot().getPath());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.txt_output_path).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        tapRow(picker, 0);
        assertEquals(clips.getPath(), ((TextView) picker.findViewById(R.id.txt_path)).getText().toString());
        // The new folder is empty, so the picker shows its empty view.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.searchEmptyView).getVisibility());
        tap(picker, R.id.img_add_directory);
        assertTrue(new File(clips, "New folder").isDirectory());
        assertEquals(View.GONE, picker.findViewById(R.id.searchEmptyView).getVisibility());
        // Going back to the root and tapping row 0 enters "clips" again, which makes it the
        // current folder that OK saves.
        tap(picker, R.id.img_arrow_left);
        tapRow(picker, 0);
        tap(picker, R.id.cardview_ok);

        assertEquals(clips.getPath(), AdsRemovalChecker.getOutputDirectory(activity));
        assertEquals(clips.getPath(), ((TextView) activity.findViewById(R.id.txt_output_path)).getText().toString());
        assertFalse(picker.isShowing());
    }

    @Test
    public void scalingSwitchRoundTrips() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.switch_scaling).performClick();
        assertTrue(PrefUtils.isScalingDisabled(activity));
        // A second activity reads the stored preference, which proves the switch state was saved
        // and not just shown.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(again.scalingSwitch.isChecked());
    }

    @Test
    public void redDarkThemeOpensTheNextScreenInAppThemeRed() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.spinner_theme)).setSelection(3);
        activity.findViewById(R.id.switch_dark).performClick();
        ShadowLooper.idleMainLooper();
        SettingActivity next = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.style.AppTheme_Red, (int) shadowOf(next).callGetThemeResId());
    }

    @Test
    public void adTimerTickRequestsOnlyWhileVisible() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup().pause();
        // AdRequest.requests is a running count that spans tests, so the check compares against a
        // baseline.
        int requests = AdRequest.requests;
        // Calling a tick directly while the only screen is paused must not ask for an ad.
        InterstitialAdActivity.adTimer.onTick(0);
        ShadowLooper.idleMainLooper();
        assertEquals(requests, AdRequest.requests);
        // Resuming restarts the timer, whose first tick comes at once and, visible now, asks for an ad.
        controller.resume();
        ShadowLooper.idleMainLooper();
        assertEquals(requests + 1, AdRequest.requests);
        // A second screen resumed over the first takes the ticks.
        controller.pause();
        // setup also resumes the new screen, which makes it the visible one that gets the next
        // tick.
        Robolectric.buildActivity(SettingActivity.class).setup();
        requests = AdRequest.requests;
        InterstitialAdActivity.adTimer.onTick(0);
        ShadowLooper.idleMainLooper();
        assertEquals(requests + 1, AdRequest.requests);
    }
}
