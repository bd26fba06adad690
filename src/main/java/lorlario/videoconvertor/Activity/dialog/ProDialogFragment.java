/*
 * A dialog offering the Pro upgrade; its button is wired to a DismissClickListener that holds this
 * fragment.
 */
package lorlario.videoconvertor.Activity.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stone.videoconvertor.R;

/**
 * Offers the Pro upgrade.
 */
public class ProDialogFragment extends DialogFragment {
    /**
     * Set by the caller before show, as Video_Convert_Resolution.purchasePro does.
     */
    public DialogActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pro, container, false);
        view.findViewById(R.id.btn_pro).setOnClickListener(new DismissClickListener(this));
        return view;
    }
}
