package lorlario.videoconvertor.Activity.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Offers the Pro upgrade.
 */
public class ProDialogFragment extends DialogFragment {
    // TODO: dialog view whose button uses DismissClickListener (job 14).
    public DialogActionListener listener;
}
