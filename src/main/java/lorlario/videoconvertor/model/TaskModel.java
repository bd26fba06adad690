package lorlario.videoconvertor.model;

/**
 * One queued conversion; TaskDatabase stores all fields but date, mode, logText and errorText.
 */
public class TaskModel {
    public int notificationKeyId;
    public String keyId;
    /**
     * The arguments joined by ActivityVisibility.joinCommand.
     */
    public String command;
    public int progress;
    public String title;
    public String duration;
    public String videoSourcePath;
    public String videoDestinationPath;
    public String type;
    public int status;
    public String date;
    public int mode;
    public String logText;
    public String errorText;
}
