/*
 * Robolectric tests for choosing a device profile and then a format and resolution on
 * Video_Convert_Resolution. setUp clears the billing state, loads ffmpeg and saves tmp as the
 * output path. The open helper taps a device, checks its selection mark and builds the screen that
 * the tap started. One test converts a real clip and reads its size back with an ffprobe process
 * on the host. The other follows the purchase of a pro format, first unpaid and then paid.
 * LaidOutSpinner changes spinner selection so that the listener runs only after layout.
 */
package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsSpinner;

import com.android.vending.billing.BillingService;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.time.Duration;

import lorlario.videoconvertor.Activity.dialog.ProDialogFragment;
import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.TestMedia;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.lib.BinaryLoadHandler;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.TaskModel;

@RunWith(RobolectricTestRunner.class)

public class Video_Convert_DevicesTest {
    /**
     * Robolectric's spinner calls its listener inside setSelection, before the new entry is shown;
     * here, as on a device, the listener hears of it after the layout.
     */
    @Implements(AbsSpinner.class)
    public static class LaidOutSpinner extends ShadowAbsSpinner {
        @RealObject
        AbsSpinner spinner;

        @Implementation
        protected void setSelection(int position) {
            // The Direct reflector call runs the real AbsSpinner.setSelection and skips
            // ShadowAbsSpinner's version, which would call the listener at once.
            reflector(Real.class, spinner).setSelection(position);
        }

        @ForType(AbsSpinner.class)
        interface Real {
            @Direct
            void setSelection(int position);
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestMedia.reset();
        // Billing state is static, so each test starts unpaid whatever the previous test did.
        BillingService.setPaid(false);
        FfmpegManager.getInstance(context).loadBinary(new BinaryLoadHandler());
        PrefUtils.saveSelectedPath(context, tmp.getRoot().getPath());
    }

    static void idle() {
        // Advancing the clock by 100 ms also runs the posts that are delayed, such as the spinner
        // layout, not just those that are due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Taps the device in the list, then opens the screen the tap started.
     */
    Video_Convert_Resolution open(int device, File file) {
        Intent start = new Intent(context, Video_Convert_Devices.class).putExtra("path", file.getPath());
        Video_Convert_Devices devices = Robolectric.buildActivity(Video_Convert_Devices.class, start).setup().get();
        idle();
        RecyclerView list = devices.findViewById(R.id.recycler_devices);
        list.findViewHolderForAdapterPosition(device).itemView.performClick();
        idle();
        // The selection mark must be visible before the next screen is used, which shows that the
        // tap selected the device.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(device).itemView.findViewById(R.id.txt_circle_selected).getVisibility());
        Video_Convert_Resolution screen = Robolectric.buildActivity(Video_Convert_Resolution.class, shadowOf(devices).getNextStartedActivity()).setup().get();
        idle();
        return screen;
    }

    @Test
    public void chosenDeviceAndFormatReachTheOutput() throws Exception {
        Video_Convert_Resolution screen = open(1, TestMedia.make(tmp.getRoot(), "v.mp4", 2, true));
        screen.formatSpinner.setSelection(1);
        // Device 1 with format 1 and second-spinner entry 1 is expected to give scale=800:600 and
        // a .webm destination.
        screen.secondSpinner.setSelection(1);
        idle();
        screen.findViewById(R.id.btn_convert).performClick();
        TaskModel task = (TaskModel) TaskDatabase.getInstance(context).getActiveTasks(0).get(0);
        assertTrue(task.command, task.command.contains("scale=800:600") && task.videoDestinationPath.endsWith(".webm"));
        TestMedia.runQueue(context);
        // ffprobe prints the first video stream as "width,height", so the file written must really
        // be 800 by 600.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0", task.videoDestinationPath).start();
        assertEquals("800,600", new String(probe.getInputStream().readAllBytes()).trim());
    }

    @Test
    public void proEntryWaitsForThePurchase() {
        int ads = AdRequest.requests;
        int purchases = BillingService.requests;
        // The file is never created, because only the screen flow is checked here and nothing is
        // converted.
        Video_Convert_Resolution screen = open(0, new File(tmp.getRoot(), "v.mp4"));
        assertTrue(AdRequest.requests > ads);
        screen.formatSpinner.setSelection(2);
        idle();
        // An unpaid user who picks the pro entry sees the spinner reset to 0 and the "pro" dialog
        // opened.
        assertEquals(0, screen.formatSpinner.getSelectedItemPosition());
        ProDialogFragment pro = (ProDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("pro");
        pro.getView().findViewById(R.id.btn_pro).performClick();
        assertEquals(purchases + 1, BillingService.requests);
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        // Unpaid, the purchase attempt ends in a retry dialog and ads are still on.
        assertTrue(retry.isShowing() && !AdsRemovalChecker.isAdsRemoved(context));

        BillingService.setPaid(true);
        // Once paid, the retry dismisses the dialog, and the new pro tap then finds the purchase
        // in place.
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        pro = (ProDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("pro");
        pro.getView().findViewById(R.id.btn_pro).performClick();
        screen.formatSpinner.setSelection(2);
        idle();
        assertEquals(2, screen.formatPosition);
        // Two purchase requests are counted: one before payment and one after it.
        assertEquals(purchases + 2, BillingService.requests);
        ads = AdRequest.requests;
        Robolectric.buildActivity(Video_Convert_Devices.class).setup();
        // With ads removed, a new devices screen makes no ad request.
        assertEquals(ads, AdRequest.requests);
    }
}
