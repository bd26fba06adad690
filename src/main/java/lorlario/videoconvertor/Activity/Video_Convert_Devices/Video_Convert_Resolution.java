/*
 * Builds an ffmpeg conversion for one file from a device's formats, sizes and audio bitrates, and
 * also handles buying Pro. setDevice loads two parallel resource lists for the device,
 * setupSpinners fills the three spinners and attaches their listeners, and applyDefaults copies
 * the current selections into the container, codec and scale fields. onClick assembles the command
 * from those fields and queues it with Ffmpeg_Service. onCreate posts InitTask to the format
 * spinner, so that task runs on the UI thread after onCreate returns.
 */
package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.google.android.gms.ads.AdView;
import com.stone.videoconvertor.R;

import org.json.JSONException;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;

import lorlario.videoconvertor.Activity.dialog.DialogActionListener;
import lorlario.videoconvertor.Activity.dialog.ProDialogFragment;
import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.In_app_billing.PurchaseInfo;
import lorlario.videoconvertor.In_app_billing.TransactionDetails;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.Services.Ffmpeg_Service;

/**
 * Format and size choices for the selected device, and the conversion task.
 */
public class Video_Convert_Resolution extends InterstitialAdActivity implements View.OnClickListener, DialogActionListener {
    static final String PRO_PRODUCT_ID = "pro_upgrade";
    String mediaType;
    Spinner formatSpinner;
    Spinner firstSpinner;
    Spinner secondSpinner;
    /**
     * Positions kept by the spinner listeners; updateSummary, applySecondSpinnerSelection and
     * onClick read these rather than the spinners.
     */
    int formatPosition;
    int firstSpinnerPosition;
    int secondSpinnerPosition;
    private String filePath;
    private String device;
    /**
     * The device's formats ("name|container|video codec|audio codec") and sizes ("WxH").
     */
    private String[] formats, sizes;
    private String container, videoCodec, audioCodec, scale;
    private TextView summaryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_convert_resolution);
        setSupportActionBar((Toolbar) findViewById(R.id.tool_bar));
        formatSpinner = (Spinner) findViewById(R.id.spinner_formate);
        firstSpinner = (Spinner) findViewById(R.id.spinner_first);
        secondSpinner = (Spinner) findViewById(R.id.spinner_second);
        summaryView = (TextView) findViewById(R.id.txt_summary);
        findViewById(R.id.btn_convert).setOnClickListener(this);
        loadBannerAd((AdView) findViewById(R.id.adView));
        filePath = getIntent().getStringExtra("path");
        String mime = URLConnection.guessContentTypeFromName(filePath);
        // The type is audio only when the guessed MIME type starts with audio; an unknown type
        // counts as video.
        mediaType = mime != null && mime.startsWith("audio") ? "audio" : "video";
        formatSpinner.post(new InitTask(this));
    }

    void setDevice(String device) {
        this.device = device;
        // The device's index in the devices array selects the matching entries of device_formats
        // and device_sizes, which hold resource ids of further string arrays, so all three arrays
        // must list devices in the same order.
        int index = Arrays.asList(getResources().getStringArray(R.array.devices)).indexOf(device);
        TypedArray formatLists = getResources().obtainTypedArray(R.array.device_formats);
        TypedArray sizeLists = getResources().obtainTypedArray(R.array.device_sizes);
        formats = getResources().getStringArray(formatLists.getResourceId(index, 0));
        sizes = getResources().getStringArray(sizeLists.getResourceId(index, 0));
        // A TypedArray must be recycled after use; both string arrays have already been read from
        // it.
        formatLists.recycle();
        sizeLists.recycle();
    }

    void setupSpinners() {
        String[] names = new String[formats.length];
        for (int i = 0; i < formats.length; i++) {
            names[i] = formats[i].split("\\|")[0];
        }
        formatSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        firstSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.audio_bitrates)));
        secondSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sizes));
        formatSpinner.setOnItemSelectedListener(new ResolutionSpinnerListener(this));
        firstSpinner.setOnItemSelectedListener(new PrevSelectionListener(this));
        secondSpinner.setOnItemSelectedListener(new SecondSpinnerListener(this));
    }

    void applyDefaults() {
        formatPosition = formatSpinner.getSelectedItemPosition();
        // scale is set before onFormatSelected because updateSummary reads it whenever the format
        // has a video codec.
        applySecondSpinnerSelection();
        onFormatSelected(formatPosition);
    }

    void refreshViews() {
        setTitle(device);
        updateSummary();
    }

    /**
     * Takes the container and codecs of the format; an audio format has no size to pick.
     */
    void onFormatSelected(int position) {
        String[] format = formats[position].split("\\|");
        container = format[1];
        videoCodec = format[2];
        audioCodec = format[3];
        // An empty video codec marks an audio-only format, and the size spinner is then disabled;
        // e.g. an entry Name|m4a||aac gives container m4a, no video codec and aac.
        secondSpinner.setEnabled(!videoCodec.isEmpty());
        updateSummary();
    }

    void applySecondSpinnerSelection() {
        // Takes the part before the first space and turns WxH into W:H for the scale filter, e.g.
        // 1280x720 gives 1280:720.
        scale = sizes[secondSpinnerPosition].split(" ")[0].replace('x', ':');
    }

    void updateSummary() {
        String name = formats[formatPosition].split("\\|")[0];
        summaryView.setText(videoCodec.isEmpty() ? name : name + ", " + scale.replace(':', 'x'));
    }

    /**
     * Queues the conversion with the chosen container, codecs, size and audio bitrate.
     */
    @Override
    public void onClick(View view) {
        File inputFile = new File(filePath);
        String name = inputFile.getName();
        // Drops only the last extension, e.g. my.clip.mov gives my.clip; a name with no dot is
        // kept whole.
        String baseName = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        // getUniqueFile appends _1, _2 and so on when the name is already taken in the output
        // folder.
        File outputFile = ActivityVisibility.getUniqueFile(new File(AdsRemovalChecker.getOutputDirectory(this), baseName + "." + container));
        // -vn leaves the video out for audio-only formats; otherwise the chosen size is applied by
        // the scale filter and the format's video codec encodes the result.
        String[] videoArgs = videoCodec.isEmpty() ? new String[]{"-vn"} : new String[]{"-vf", "scale=" + scale, "-c:v", videoCodec};
        // The bitrate is the first word of the selected item, so an item such as 128k (standard)
        // gives 128k.
        String bitrate = firstSpinner.getItemAtPosition(firstSpinnerPosition).toString().split(" ")[0];
        // The order is -y -i input, then the video options, then -c:a codec -b:a bitrate, with the
        // output path last, since ffmpeg applies options to the file that follows them.
        String[] cmd = ActivityVisibility.concat(ActivityVisibility.concat(new String[]{"-y", "-i", inputFile.getPath()}, videoArgs),
                new String[]{"-c:a", audioCodec, "-b:a", bitrate, outputFile.getPath()});
        Ffmpeg_Service.queue(this, cmd, inputFile, outputFile, 0, videoCodec.isEmpty() ? "audio" : "video");
    }

    void purchasePro() {
        ProDialogFragment dialog = new ProDialogFragment();
        dialog.listener = this;
        dialog.show(getSupportFragmentManager(), "pro");
    }

    /**
     * Buys Pro from the store: a paid answer is recorded, any other offers a retry.
     */
    @Override
    public void onConfirm() {
        Bundle answer = BillingService.purchase(PRO_PRODUCT_ID);
        // Only a RESULT_OK code counts as a purchase; the product id recorded comes from the
        // returned purchase data, not from PRO_PRODUCT_ID.
        if (answer.getInt(BillingService.RESPONSE_CODE) == BillingService.RESULT_OK) {
            try {
                TransactionDetails details = new TransactionDetails(new PurchaseInfo(answer.getString(BillingService.PURCHASE_DATA)));
                AdsRemovalChecker.recordPurchase(this, details.productId);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // showDialog puts the retry listener on the Yes button and the close listener on No.
        ActivityVisibility.showDialog(this, getString(R.string.pro_title), getString(R.string.purchase_failed),
                new RetryDialogListener(this), new CloseDialogListener(this));
    }

    @Override
    public void onCancel() {
    }
}
