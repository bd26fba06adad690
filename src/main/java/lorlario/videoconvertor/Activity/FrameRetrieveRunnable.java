/*
 * Grabs the sync frame closest to a millisecond offset from the owner's MediaMetadataRetriever.
 * The frame is appended to the static frames list and counted. A FrameUpdateRunnable is then
 * posted to the UI thread, whether or not a frame was found.
 */
package lorlario.videoconvertor.Activity;

import android.media.MediaMetadataRetriever;

import lorlario.videoconvertor.model.ThumbnailItem;

import java.util.concurrent.TimeUnit;

class FrameRetrieveRunnable  implements Runnable{
    final Video_Detail_Task task;
    final long timeMs;

    @Override
    public void run() {
        // getFrameAtTime takes microseconds, so 1500 ms becomes 1500000.
        task.frame = task.retriever.getFrameAtTime(TimeUnit.MICROSECONDS.convert(timeMs, TimeUnit.MILLISECONDS), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        // A null frame is neither counted nor added.
        if (task.frame != null) {
            task.frameCount = 1 + task.frameCount;
            ThumbnailItem model = new ThumbnailItem();
            model.bitmap = task.frame;
            Video_Detail_Task.frames.add(model);
        }
        task.runOnUiThread(new FrameUpdateRunnable(this));
    }

    FrameRetrieveRunnable(Video_Detail_Task detailTask, long frameTimeMs) {

        task = detailTask;
        timeMs = frameTimeMs;
    }
}
