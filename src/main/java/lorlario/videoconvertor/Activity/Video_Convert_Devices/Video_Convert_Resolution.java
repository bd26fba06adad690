package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import android.widget.Spinner;

import lorlario.videoconvertor.InterstitialAdActivity;

/**
 * Format and size choices for the selected device, and the conversion task.
 */
public class Video_Convert_Resolution extends InterstitialAdActivity {
    // TODO: spinners, conversion task and Pro purchase (jobs 13, 14).
    String mediaType;
    Spinner formatSpinner;
    Spinner firstSpinner;
    Spinner secondSpinner;
    int formatPosition;
    int firstSpinnerPosition;
    int secondSpinnerPosition;

    void setDevice(String device) {
    }

    void setupSpinners() {
    }

    void applyDefaults() {
    }

    void refreshViews() {
    }

    void purchasePro() {
    }

    void onFormatSelected(int position) {
    }

    void applySecondSpinnerSelection() {
    }

    void updateSummary() {
    }
}
