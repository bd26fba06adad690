/*
 * Lets the user pick a start and an end point in an audio file and queues an ffmpeg cut of that
 * range. onCreate lays out the views and sets both seek bars to cover the whole file. It then
 * starts a background probe; DurationParseRunnable later stores the length in duration and enables
 * the bars. The bars hold percentages that formatTime turns into timestamps, and their listeners
 * keep the two time fields current. Pressing convert reads those fields and builds a stream-copy
 * ffmpeg command. It saves the command as a TaskModel in TaskDatabase, returns to MainActivity and
 * starts Ffmpeg_Service.
 */
package lorlario.videoconvertor.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.Services.Ffmpeg_Service;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.TaskModel;

import java.io.File;
import java.util.Date;

/**
 * Cuts an audio file between a start time and an end time picked on two seek bars.
 */
public class Convert_Audio extends InterstitialAdActivity implements View.OnClickListener {

    public String TAG = Convert_Audio.class.getSimpleName();
    private Spinner formatSpinner;
    private TextView pathView;
    private TextView sizeView;
    private TextView createDateView;
    private VideoView videoView;
    private String filePath = "";
    private ImageView playButton, thumbnailView;
    private EditText startTimeEdit;
    private String startTime;
    String fileName;
    String parentPath;
    private String endTime;
    private File outputFile;
    private Toolbar toolbar;
    private File inputFile;
    CardView convertCard;
    EditText endTimeEdit;
    SeekBar startSeekBar, endSeekBar;
    /**
     * Probe process whose error stream DurationParseRunnable reads to find the input's length.
     */
    Process process;
    /**
     * Arguments for the duration probe, set in startDurationProbe to just -i and the input path.
     */
    String[] ffmpegArgs;
    /**
     * Length of the input in milliseconds. It is 0 until DurationParseRunnable parses it, and
     * while it is 0 formatTime maps every seek bar position to zero.
     */
    long duration;
    TextView durationView;
    ProgressBar startProgress, endProgress;
    MediaPlayer mediaPlayer = null;
    private Boolean flag = false;
    /**
     * Formatted start and end times, rewritten by updateTimeFields; DurationParseRunnable also
     * sets endDisplay to the full length.
     */
    private String startDisplay = "00:00:00";
    String endDisplay = "00:00:00";
    private FfmpegManager ffmpegManager;
    /**
     * Button listeners for the confirmation dialog shown by onBackPressed.
     */
    DialogInterface.OnClickListener exitListener = new ExitClickListener(this);
    DialogInterface.OnClickListener noOpListener = new NoOpClickListener(this);


    /**
     * convert progress value to time
     *
     * @param progress
     * @return String
     */
    public String formatTime(int progress) {
        // return a time stamp as string
        Long timeInMillis = (progress * duration) / 100;
        // Progress is a percentage of duration: with duration 200000 ms and progress 25, 25 *
        // 200000 / 100 = 50000 ms is formatted. The product is computed as a long because duration
        // is a long.
        return ActivityVisibility.formatDuration(timeInMillis);
    }

    /**
     * Both receivers are registered in initViews and unregistered in onDestroy.
     */
    private ResponseReceiver responseReceiver;
    private UpdateReceiver updateReceiver;

    /**
     * Task database in which the FFmpeg commands are queued.
     */
    private TaskDatabase taskQueue;

    /**
     * Gets the shared FFmpeg manager.
     */
    public void initFfmpegManager() {
        // onBackPressed uses ffmpegManager, so this must run before the user can press back. onCreate
        // calls it first.
        ffmpegManager = FfmpegManager.getInstance(getApplicationContext());
    }


    /**
     * Here Loading VideoView to Display Selected Video and Edit text For Display Time Selected on SeekBar.
     */
    public void initViews() {
        videoView = ((VideoView) findViewById(R.id.videoview_play));
        playButton = (ImageView) findViewById(R.id.img_play);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.audio_edit));

        formatSpinner = ((Spinner) findViewById(R.id.spinner_formate));
        convertCard = (CardView) findViewById(R.id.cardview_convert);
        startTimeEdit = (EditText) findViewById(R.id.edt_start_time);
        endTimeEdit = (EditText) findViewById(R.id.edt_end_time);
        thumbnailView = (ImageView) findViewById(R.id.img_profile);
        startProgress = (ProgressBar) findViewById(R.id.prg_full_left);
        endProgress = (ProgressBar) findViewById(R.id.prg_full_right);
        pathView = (TextView) findViewById(R.id.txt_path);
        sizeView = (TextView) findViewById(R.id.txt_size);
        durationView = (TextView) findViewById(R.id.txt_duration);
        createDateView = (TextView) findViewById(R.id.txt_create_date);
        // The "path" extra is this screen's only input; when it is absent, fileName, parentPath
        // and inputFile stay unset.
        filePath = getIntent().getStringExtra("path");

        // Without a key listener the fields can't be typed into, so the times come only from the
        // seek bars.
        startTimeEdit.setKeyListener(null);
        endTimeEdit.setKeyListener(null);

        if (filePath != null) {
            fileName = new File(filePath).getName();
            parentPath = new File(filePath).getParent();
            Log.e("File PAth", "" + parentPath);
            Log.e("fileName", "" + fileName);
            inputFile = new File(filePath);
        }
        playButton.setOnClickListener(this);

        convertCard.setOnClickListener(this);

        responseReceiver = new ResponseReceiver(this);
        updateReceiver = new UpdateReceiver(this);
        // The receivers listen for the RESPONSE and UPDATE actions, each through its own filter
        // with the default category.
        IntentFilter intentFilter = new IntentFilter("vidsoftlab.videocompressor.Services.RESPONSE");
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        registerReceiver(responseReceiver, intentFilter);

        IntentFilter statusInfrormation = new IntentFilter("vidsoftlab.videocompressor.Services.UPDATE");
        statusInfrormation.addCategory(Intent.CATEGORY_DEFAULT);
        registerReceiver(updateReceiver, statusInfrormation);
        if (inputFile != null)
            ActivityVisibility.loadThumbnail(this, thumbnailView, inputFile);
    }


    /**
     * Sets up the start and end seek bars; both stay disabled until the duration is known.
     */

    public void initSeekBars() {
        startSeekBar = (SeekBar) findViewById(R.id.seekbar_start);
        endSeekBar = (SeekBar) findViewById(R.id.seekbar_end);
        startSeekBar.setEnabled(false);
        endSeekBar.setEnabled(false);

        // Start at 0% and end at 100% make the whole file the default range.
        startSeekBar.setProgress(0);
        endSeekBar.setProgress(100);

        // Listeners are attached after the initial setProgress calls, so those calls don't trigger
        // updateTimeFields before the duration exists.
        startSeekBar.setOnSeekBarChangeListener(new StartSeekBarListener(this));
        endSeekBar.setOnSeekBarChangeListener(new EndSeekBarListener(this));

    }

    /**
     * Called by both seek bar listeners after each change. The text in the two fields is what
     * onClick passes to ffmpeg as -ss and -to, except when the start bar is at 0.
     */
    public void updateTimeFields() {
        endDisplay = formatTime(endSeekBar.getProgress());
        endTimeEdit.setText("" + endDisplay);
        startDisplay = formatTime(startSeekBar.getProgress());
        startTimeEdit.setText("" + startDisplay);
    }

    /**
     * Reads inputFile, so initViews must run first. The probe runs on a new thread; only an
     * exception from starting that thread is caught here.
     */
    public void startDurationProbe() {
        ffmpegArgs = new String[]{"-i", inputFile.getPath()};
        try {
            new Thread(new DurationProbeTask(this)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the name, size and last-modified date of inputFile, putting the modification time in
     * the create-date view. DurationParseRunnable calls it once it has handled the probe output.
     */
    public void showFileInfo() {
        pathView.setText(inputFile.getName());
        String fileSize = ActivityVisibility.formatFileSize((inputFile.length()));
        sizeView.setText("" + fileSize);
        Date lastModDate = new Date(inputFile.lastModified());
        Log.i("lastModDate", "" + lastModDate.toString());
        String dateMod = ActivityVisibility.formatDate(lastModDate);
        Log.i("dateMod", "" + dateMod);
        createDateView.setText("" + dateMod);
    }

    @Override
    public void onBackPressed() {
        // While FfmpegManager reports a running command, leaving needs confirmation: exitListener
        // finishes the activity and noOpListener leaves it open.
        if (ffmpegManager.isCommandRunning()) {
            ActivityVisibility.showConfirmDialog(this, "Alert", getResources().getString(R.string.exit), noOpListener, exitListener);

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_play:
                // The play icon is hidden as soon as playback is asked for; a failure in start is
                // only logged.
                playButton.setVisibility(View.GONE);
                try {
                    videoView.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cardview_convert:
                // With the start bar at 0 the cut starts one second in, at 00:00:01, rather than
                // at the formatted 00:00:00.
                if (startSeekBar.getProgress() == 0) {
                    startTime = "00:00:01";
                } else {
                    startTime = startTimeEdit.getText().toString();
                }
                endTime = endTimeEdit.getText().toString();
                String dirPath = AdsRemovalChecker.getOutputDirectory(this);
                String inputFileName = inputFile.getName();
                // The extension keeps its dot, e.g. ".mp3", so the output uses the same container
                // as the input; a name with no dot has none.
                String inExtension = inputFileName.contains(".") ? inputFileName.substring(inputFileName.lastIndexOf(".")) : "";
                // Strips the extension: "song.mp3" gives "song" + ".mp3". For "song" lastIndexOf
                // returns -1, substring throws, and the catch keeps the full name with an empty
                // extension.
                try {
                    inputFileName = inputFile.getName().substring(0, inputFile.getName().lastIndexOf("."));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String outPath = dirPath + "/" + inputFileName + inExtension;
                outputFile = new File(outPath);
                // The command and the task record both use whatever path getUniqueFile returns for
                // the planned output.
                outputFile = ActivityVisibility.getUniqueFile(outputFile);
                Log.e("outputFile Path", outputFile.getPath());
                if (filePath != null) {

                    // -y lets ffmpeg overwrite the output, and -ss/-to bound the cut. Copying both
                    // codecs keeps the streams as they are, without re-encoding.
                    String[] cmd = new String[]{"-y", "-i", inputFile.getPath(), "-ss", startTime, "-to", endTime, "-vcodec", "copy", "-acodec", "copy", outputFile.getPath()};
                    if (cmd.length != 0) {
                        TaskModel task = new TaskModel();
                        // Math.random() * 9000 is in [0, 9000), so the cast gives 0 to 8999 and
                        // the id ranges from 1000 to 9999; keyId is the same number as a string.
                        task.notificationKeyId = (int) (Math.random() * 9000) + 1000;
                        task.keyId = "" + task.notificationKeyId;
                        task.date = ActivityVisibility.getCurrentDate();
                        task.title = fileName;
                        task.status = 1;
                        // Stores the length as a millisecond count in string form, for example
                        // "185050".
                        task.duration = "" + duration;
                        task.type = "audio";
                        task.videoSourcePath = inputFile.getPath();
                        task.videoDestinationPath = outputFile.getPath();
                        task.mode = 1;
                        String command = ActivityVisibility.joinCommand(cmd);
                        task.command = command;
                        // The task is stored first. MainActivity then replaces the whole task
                        // stack, since NEW_TASK with CLEAR_TASK removes this screen, and the
                        // service is started last.
                        taskQueue.insertTask(task);
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        Ffmpeg_Service.start(this);
                    }
                } else {
                    ActivityVisibility.showAlert(this, "Error Loading File", "Please Try again Latter", true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: taskQueue is needed by the convert click, and ffmpegManager by
        // onBackPressed. initViews sets inputFile and the time fields that the seek bar listeners
        // and the probe use, so it must precede initSeekBars and startDurationProbe.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.convert_audio);
        taskQueue = TaskDatabase.getInstance(this);
        initFfmpegManager();
        initViews();
        initSeekBars();
        startDurationProbe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(responseReceiver);
        unregisterReceiver(updateReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button goes through onBackPressed, so the running-command
            // confirmation applies there too.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
