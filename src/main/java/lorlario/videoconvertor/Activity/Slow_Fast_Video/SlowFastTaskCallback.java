/*
 * Handles the result of a preparatory command for the slow/fast video screen. On success it builds
 * the ffmpeg argument list from the input file, video size, speed factor and output file. It
 * stores that list as a new task row, opens the main screen on its second page and starts the
 * service. The progress dialog closes in onFinish and onFailure.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

import android.content.Intent;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Activity.MainActivity;
import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.Services.Ffmpeg_Service;
import lorlario.videoconvertor.lib.ExecuteResponseHandler;
import lorlario.videoconvertor.model.TaskModel;

class SlowFastTaskCallback implements ExecuteResponseHandler {
    final Slow_Fast_Video activity;

    SlowFastTaskCallback(Slow_Fast_Video slow_Fast_Video) {
        this.activity = slow_Fast_Video;
    }

    @Override
    public void onStart() {
        ActivityVisibility.showProgress(this.activity, this.activity.getResources().getString(R.string.please_wait));
    }

    @Override
    public void onSuccess(String output) {
        // This is the cap for the scaled side, lowered below to the real width or height when that
        // is smaller than 720.
        int side = 720;
        // Clearing first stops a repeated success from appending to an earlier command.
        this.activity.commandList.clear();
        this.activity.commandList.add("-y");
        this.activity.commandList.add("-i");
        this.activity.commandList.add(this.activity.inputFile.getPath());
        this.activity.commandList.add("-preset");
        this.activity.commandList.add("ultrafast");
        this.activity.commandList.add("-c:v");
        this.activity.commandList.add("libx264");
        this.activity.commandList.add("-crf");
        this.activity.commandList.add("28");
        this.activity.commandList.add("-qp");
        this.activity.commandList.add("0");
        this.activity.commandList.add("-vf");
        // Every branch ends with setpts=<ptsFactor>*PTS, which multiplies frame timestamps to
        // change the playback speed.
        if (!PrefUtils.isScalingDisabled(this.activity)) {
            if (this.activity.videoHeight > 0) {
                // Limit the smaller side to at most 720 px
                side = this.activity.videoWidth <= 720 ? this.activity.videoWidth : 720;
                // For portrait video the width is fixed to side and the height follows the aspect
                // ratio, rounded down to an even number. For example, 1080x1920 gives a side of
                // 720 and a height of 1280.
                if (this.activity.videoHeight > this.activity.videoWidth) {
                    this.activity.commandList.add("scale=" + side + ":trunc(ow/a/2)*2,setpts=" + this.activity.ptsFactor + "*PTS");
                } else {
                    // For landscape or square video the height becomes side. For example, 640x480
                    // first gets a side of 640, then 480, and so keeps its size, while 1920x1080
                    // stays at 720 and becomes 1280x720.
                    if (this.activity.videoHeight <= 720) {
                        side = this.activity.videoHeight;
                    }
                    this.activity.commandList.add("scale=trunc(oh*a/2)*2:" + side + ",setpts=" + this.activity.ptsFactor + "*PTS");
                }
            } else {
                this.activity.commandList.add("setpts=" + this.activity.ptsFactor + "*PTS");
            }
        } else {
            this.activity.commandList.add("setpts=" + this.activity.ptsFactor + "*PTS");
        }
        this.activity.commandList.add(this.activity.outputFile.getPath());
        // This array is what SlowFastFfmpegRunnable prefixes with the binary path.
        this.activity.command = new String[this.activity.commandList.size()];
        for (int i = 0; i < this.activity.commandList.size(); i++) {
            this.activity.command[i] = this.activity.commandList.get(i);
        }
        TaskModel taskModel = new TaskModel();
        // Math.random() is below 1, so after the cast the id falls in 1000..9999.
        taskModel.notificationKeyId = ((int) (Math.random() * 9000.0d)) + 1000;
        taskModel.keyId = "" + taskModel.notificationKeyId;
        taskModel.date = ActivityVisibility.getCurrentDate();
        taskModel.title = this.activity.outputFile.getName();
        taskModel.status = 1;
        taskModel.logText = "";
        taskModel.errorText = "";
        taskModel.type = "video";
        taskModel.videoSourcePath = this.activity.inputFile.getPath();
        taskModel.videoDestinationPath = this.activity.outputFile.getPath();
        taskModel.mode = 1;
        // The stored command holds the arguments without the binary path.
        taskModel.command = ActivityVisibility.joinCommand(this.activity.command);
        this.activity.taskDatabase.insertTask(taskModel);
        Intent intent = new Intent(this.activity.getBaseContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK clears the current back stack, so Back does not return to this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("navigatePosition", 1);
        this.activity.startActivity(intent);
        Ffmpeg_Service.start(this.activity);
    }

    @Override
    public void onFinish() {
        // The dialog closes here in every outcome.
        ActivityVisibility.dismissProgress();
    }

    @Override
    public void onProgress(String line) {
    }

    @Override
    public void onFailure(String output) {
        ActivityVisibility.dismissProgress();
        ActivityVisibility.showMessage(this.activity, this.activity.getResources().getString(R.string.please_try));
    }
}
