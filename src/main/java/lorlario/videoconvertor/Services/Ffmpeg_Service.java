package lorlario.videoconvertor.Services;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

import lorlario.videoconvertor.Activity.MainActivity;
import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.TaskModel;

/**
 * Runs the queued tasks of TaskDatabase with ffmpeg, one after another, and broadcasts their
 * progress (UPDATE) and their end (RESPONSE).
 */
public class Ffmpeg_Service extends Service {
    public static final String ACTION_RESPONSE = "vidsoftlab.videocompressor.Services.RESPONSE";
    public static final String ACTION_UPDATE = "vidsoftlab.videocompressor.Services.UPDATE";
    TaskDatabase taskDatabase;
    TaskModel currentTask;

    public static void start(Context context) {
        context.startService(new Intent(context, Ffmpeg_Service.class));
    }

    /**
     * Queues a task as Convert_Audio does, opens the task list and starts the service. A duration
     * of 0 is unknown.
     */
    public static void queue(Activity activity, String[] cmd, File input, File output, long durationMs, String type) {
        TaskModel task = new TaskModel();
        task.notificationKeyId = (int) (Math.random() * 9000) + 1000;
        task.keyId = "" + task.notificationKeyId;
        task.date = ActivityVisibility.getCurrentDate();
        task.title = output.getName();
        task.status = 1;
        task.duration = durationMs > 0 ? "" + durationMs : null;
        task.type = type;
        task.videoSourcePath = input.getPath();
        task.videoDestinationPath = output.getPath();
        task.mode = 1;
        task.command = ActivityVisibility.joinCommand(cmd);
        TaskDatabase.getInstance(activity).insertTask(task);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("navigatePosition", 1);
        activity.startActivity(intent);
        start(activity);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        taskDatabase = TaskDatabase.getInstance(this);
        // A start while a task runs only adds to the queue, which runNext reads afresh.
        if (currentTask == null) {
            runNext();
        }
        return START_NOT_STICKY;
    }

    /**
     * Takes the first task still queued (status 1); with none left the service stops.
     */
    void runNext() {
        currentTask = null;
        for (Object task : taskDatabase.getActiveTasks(0)) {
            currentTask = (TaskModel) task;
            break;
        }
        if (currentTask == null) {
            stopSelf();
            return;
        }
        FfmpegManager.getInstance(this).execute(ActivityVisibility.splitCommand(currentTask.command), new TaskResponseHandler(this, currentTask));
    }

    /**
     * Writes the task's progress and status, unless it was cancelled meanwhile, and broadcasts
     * them.
     */
    void publish(TaskModel task, String action) {
        if (taskDatabase.getTaskByKeyId(task).status != 1) {
            return;
        }
        taskDatabase.updateTask(task);
        Intent intent = new Intent(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("keyId", task.keyId);
        intent.putExtra("progress", task.progress);
        intent.putExtra("status", task.status);
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
