/*
 * Hands each broadcast's keyId, progress and status to update on the task list fragment's adapter.
 */
package lorlario.videoconvertor.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears the service's UPDATE and RESPONSE broadcasts for the task list.
 */
class TaskUpdateReceiver extends BroadcastReceiver {
    final VideoServiceFragment fragment;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras fall back to progress 0 and status 1, and a missing keyId arrives as
        // null.
        fragment.adapter.update(intent.getStringExtra("keyId"), intent.getIntExtra("progress", 0), intent.getIntExtra("status", 1));
    }

    TaskUpdateReceiver(VideoServiceFragment fragment) {
        this.fragment = fragment;
    }
}
