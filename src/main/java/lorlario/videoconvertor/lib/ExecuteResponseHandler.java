package lorlario.videoconvertor.lib;

/**
 * Results of one ffmpeg run, all delivered on the UI thread: onStart, onProgress per output line,
 * onSuccess or onFailure with the whole output, then onFinish.
 */
public interface ExecuteResponseHandler {
    void onStart();

    void onProgress(String line);

    void onSuccess(String output);

    void onFailure(String output);

    void onFinish();
}
