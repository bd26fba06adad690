package lorlario.videoconvertor.Services;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lorlario.videoconvertor.lib.ExecuteResponseHandler;
import lorlario.videoconvertor.model.TaskModel;

/**
 * Follows one task's ffmpeg run: its time= lines become a percent of the task's duration.
 */
class TaskResponseHandler implements ExecuteResponseHandler {
    static final int STATUS_DONE = 2;
    static final int STATUS_FAILED = 3;
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.?\\d*)");
    final Ffmpeg_Service service;
    final TaskModel task;

    TaskResponseHandler(Ffmpeg_Service service, TaskModel task) {
        this.service = service;
        this.task = task;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(String line) {
        Matcher matcher = TIME.matcher(line);
        if (!matcher.find()) {
            return;
        }
        double ms = (Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3))) * 1000;
        try {
            // The duration is kept in ms as text; a task without one shows no progress until done.
            task.progress = (int) Math.min(99, ms * 100 / Long.parseLong(task.duration));
        } catch (Exception e) {
            return;
        }
        service.publish(task, Ffmpeg_Service.ACTION_UPDATE);
    }

    @Override
    public void onSuccess(String output) {
        task.progress = 100;
        end(STATUS_DONE);
    }

    @Override
    public void onFailure(String output) {
        end(STATUS_FAILED);
    }

    /**
     * The stored row still has status 1 here unless the task was cancelled, which publish checks.
     */
    private void end(int status) {
        task.status = status;
        service.publish(task, Ffmpeg_Service.ACTION_RESPONSE);
    }

    @Override
    public void onFinish() {
        service.runNext();
    }
}
