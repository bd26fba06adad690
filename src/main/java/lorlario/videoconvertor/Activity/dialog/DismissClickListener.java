/*
 * Click handler for the Pro dialog's button: when the upgrade is already bought it just closes the
 * dialog; otherwise it calls onConfirm on the fragment's listener, if set, then closes it.
 */
package lorlario.videoconvertor.Activity.dialog;

import android.util.Log;
import android.view.View;

import lorlario.videoconvertor.Common.AdsRemovalChecker;

class DismissClickListener implements View.OnClickListener {
    final ProDialogFragment fragment;

    DismissClickListener(ProDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        Log.e("Onclick", "Clicked");
        if (AdsRemovalChecker.isAdsRemoved(this.fragment.getActivity())) {
            this.fragment.getDialog().dismiss();
            return;
        }
        // The listener may be unset; the dialog still closes.
        if (this.fragment.listener != null) {
            this.fragment.listener.onConfirm();
        }
        this.fragment.getDialog().dismiss();
    }
}
