/*
 * Records through AdsRemovalChecker whether the binary loaded on this device. Success stores true
 * after the base handler's onSuccess; failure stores false and shows a "Device Not Supported"
 * alert over MainActivity.
 */
package lorlario.videoconvertor.Activity;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.lib.BinaryLoadHandler;

class DeviceSupportCallback  extends BinaryLoadHandler {


    @Override
    public void onSuccess() {
        super.onSuccess();
        AdsRemovalChecker.setDeviceSupported(activity, true);
    }

    @Override
    public void onFailure() {
        AdsRemovalChecker.setDeviceSupported(activity, false);
        ActivityVisibility.showAlert(activity, "Alert","Device Not Supported",true);
    }

    DeviceSupportCallback(MainActivity activity) {
        this.activity = activity;

    }
    final MainActivity activity;
}
