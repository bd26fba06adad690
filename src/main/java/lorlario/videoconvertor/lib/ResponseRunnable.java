/*
 * Carries one handler, a kind code and optional text. When run, on whichever thread runs it, it
 * calls the matching ExecuteResponseHandler method and passes the text to progress, success and
 * failure.
 */
package lorlario.videoconvertor.lib;

/**
 * Delivers one result of a command to its handler.
 */
class ResponseRunnable implements Runnable {
    static final int START = 0;
    static final int PROGRESS = 1;
    static final int SUCCESS = 2;
    static final int FAILURE = 3;
    static final int FINISH = 4;
    final ExecuteResponseHandler handler;
    final int kind;
    final String text;

    ResponseRunnable(ExecuteResponseHandler handler, int kind, String text) {
        this.handler = handler;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void run() {
        switch (kind) {
            case START:
                handler.onStart();
                break;
            case PROGRESS:
                handler.onProgress(text);
                break;
            case SUCCESS:
                handler.onSuccess(text);
                break;
            case FAILURE:
                handler.onFailure(text);
                break;
            // Any kind other than the four above calls onFinish, not just FINISH.
            default:
                handler.onFinish();
        }
    }
}
