/*
 * Calls onCommandFinished on the activity reached through the holder's commandRunnable, and does
 * nothing else.
 */
package lorlario.videoconvertor.Video_Trimmer;

class ResultRunnable implements Runnable {
    final TrimmerHandlerHolder holder;

    ResultRunnable(TrimmerHandlerHolder trimmerHandlerHolder) {
        this.holder = trimmerHandlerHolder;
    }

    @Override
    public void run() {
        this.holder.commandRunnable.activity.onCommandFinished();
    }
}
