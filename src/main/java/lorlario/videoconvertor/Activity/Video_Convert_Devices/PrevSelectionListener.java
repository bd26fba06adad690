/*
 * Listener for the first spinner that accepts a choice when the upgrade is bought or the shown
 * item text lacks "Pro", storing its position in the activity. Otherwise it snaps the spinner back
 * to the last accepted position and opens the purchase flow, so firstSpinnerPosition always holds
 * the most recent accepted entry.
 */
package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import lorlario.videoconvertor.Common.AdsRemovalChecker;

class PrevSelectionListener implements AdapterView.OnItemSelectedListener {
   final Video_Convert_Resolution resolution;

    PrevSelectionListener(Video_Convert_Resolution resolutionActivity) {
        this.resolution = resolutionActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // "Pro" entries stay locked until the upgrade is bought
            if (AdsRemovalChecker.isAdsRemoved(this.resolution) || !((TextView) adapterView.getChildAt(0)).getText().toString().contains("Pro")) {
                this.resolution.firstSpinnerPosition = position;
            } else {
                // Reverting before purchasePro keeps a locked entry from staying visibly selected.
                this.resolution.firstSpinner.setSelection(this.resolution.firstSpinnerPosition);
                this.resolution.purchasePro();
            }
        } catch (Exception e) {
            // Any failure, such as child 0 not being a TextView, is only logged and leaves the
            // stored position unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
