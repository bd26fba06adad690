package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import lorlario.videoconvertor.InterstitialAdActivity;

/**
 * List of devices to convert for.
 */
public class Video_Convert_Devices extends InterstitialAdActivity {
    // TODO: device rows (CircleHolder) that open Video_Convert_Resolution (job 13).
    static String selectedDevice;
}
