/*
 * Callback pair through which a dialog reports cancel or confirm.
 */
package lorlario.videoconvertor.Activity.dialog;

public interface DialogActionListener {
    void onCancel();
    void onConfirm();
}
