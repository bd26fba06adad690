package lorlario.videoconvertor.lib;

/**
 * Told whether the ffmpeg binary could be installed.
 */
public class BinaryLoadHandler {

    public void onSuccess() {
    }

    public void onFailure() {
    }
}
