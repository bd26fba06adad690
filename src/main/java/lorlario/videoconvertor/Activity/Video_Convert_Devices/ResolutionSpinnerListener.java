/*
 * Listener for the format spinner using the same lock rule as the other spinners: "Pro" items need
 * the upgrade. An accepted choice is stored in formatPosition, passed to onFormatSelected, and the
 * shown item text is painted white. A locked choice restores the previous formatPosition and opens
 * the purchase flow.
 */
package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.AdsRemovalChecker;

class ResolutionSpinnerListener implements AdapterView.OnItemSelectedListener {
   final Video_Convert_Resolution resolution;

    ResolutionSpinnerListener(Video_Convert_Resolution resolutionActivity) {
        this.resolution = resolutionActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            if (AdsRemovalChecker.isAdsRemoved(this.resolution) || !((TextView) adapterView.getChildAt(0)).getText().toString().contains("Pro")) {
                this.resolution.formatPosition = position;
                // This inner try logs a failure without reverting, so formatPosition already holds
                // the new position even if onFormatSelected or the recolor throws.
                try {
                    this.resolution.onFormatSelected(this.resolution.formatPosition);
                    ((TextView) adapterView.getChildAt(0)).setTextColor(this.resolution.getResources().getColor(R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // formatPosition still holds the last accepted entry, so the spinner returns
                // there.
                this.resolution.formatSpinner.setSelection(this.resolution.formatPosition);
                this.resolution.purchasePro();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
