/*
 * Runnable that prepares the resolution screen in a fixed order: apply the shared selected device,
 * build spinners, choose a starting format, then apply defaults and refresh.
 */
package lorlario.videoconvertor.Activity.Video_Convert_Devices;

class InitTask implements Runnable {
    final Video_Convert_Resolution activity;

    InitTask(Video_Convert_Resolution resolutionActivity) {
        this.activity = resolutionActivity;
    }

    @Override
    public void run() {
        this.activity.setDevice(Video_Convert_Devices.selectedDevice);
        this.activity.setupSpinners();
        // Audio starts on format entry 3, anything else on entry 0; the spinners must already
        // exist.
        if (this.activity.mediaType.equalsIgnoreCase("audio")) {
            this.activity.formatSpinner.setSelection(3);
        } else {
            this.activity.formatSpinner.setSelection(0);
        }
        this.activity.applyDefaults();
        this.activity.refreshViews();
    }
}
