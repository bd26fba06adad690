/*
 * Listener for the second spinner: when the upgrade is bought or the shown item text has no "Pro",
 * it stores the position, asks the activity to apply that selection and then updates the summary.
 * A locked item resets the spinner to the last stored position and starts the purchase flow
 * instead.
 */
package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import lorlario.videoconvertor.Common.AdsRemovalChecker;

class SecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Video_Convert_Resolution resolution;

    SecondSpinnerListener(Video_Convert_Resolution resolutionActivity) {
        this.resolution = resolutionActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            if (AdsRemovalChecker.isAdsRemoved(this.resolution) || !((TextView) adapterView.getChildAt(0)).getText().toString().contains("Pro")) {
                this.resolution.secondSpinnerPosition = position;
                this.resolution.applySecondSpinnerSelection();
                this.resolution.updateSummary();
            } else {
                // secondSpinnerPosition was not touched on this path, so it still names the last
                // accepted entry.
                this.resolution.secondSpinner.setSelection(this.resolution.secondSpinnerPosition);
                this.resolution.purchasePro();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
