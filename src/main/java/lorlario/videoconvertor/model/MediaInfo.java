package lorlario.videoconvertor.model;

/**
 * What ffmpeg reports about an input: duration as "HH:mm:ss.S", and the size of the first video
 * stream (0 when there is none), and whether it has an audio stream.
 */
public class MediaInfo {
    public String duration;
    public long durationMs;
    public int width;
    public int height;
    public boolean audio;
}
