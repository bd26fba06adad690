package lorlario.videoconvertor.Common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.Toast;

import lorlario.videoconvertor.AppConstants;
import lorlario.videoconvertor.model.MediaInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared static helpers: time, size and date text, dialogs, commands and ffmpeg output.
 */
public class ActivityVisibility {

    /**
     * Joins command arguments; a control char never occurs in a path or an argument.
     */
    static final String SEPARATOR = "\u0001";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final Pattern SIZE = Pattern.compile("\\s(\\d+)x(\\d+)(?:[\\s,]|$)");
    private static ProgressDialog progressDialog;

    /**
     * Milliseconds as "HH:mm:ss", e.g. 200000 gives "00:03:20".
     */
    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("#.##").format(size) + " " + units[unit];
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(AppConstants.dateFormatPattern).format(date);
    }

    public static String getCurrentDate() {
        return formatDate(new Date());
    }

    /**
     * The yes listener is on the positive button.
     */
    public static void showConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener no, DialogInterface.OnClickListener yes) {
        showDialog(context, title, message, yes, no);
    }

    public static void showDialog(Context context, String title, String message, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("Yes", yes).setNegativeButton("No", no).show();
    }

    public static void showAlert(Context context, String title, String message, boolean cancelable) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgress(Context context, String message) {
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Returns the file itself if it does not exist, else the first free "name_N.ext" beside it.
     */
    public static File getUniqueFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        File unique = file;
        for (int i = 1; unique.exists(); i++) {
            unique = new File(file.getParentFile(), base + "_" + i + extension);
        }
        return unique;
    }

    public static String joinCommand(String[] command) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < command.length; i++) {
            if (i > 0) {
                joined.append(SEPARATOR);
            }
            joined.append(command[i]);
        }
        return joined.toString();
    }

    /**
     * Inverse of joinCommand.
     */
    public static String[] splitCommand(String command) {
        if (command.isEmpty()) {
            return new String[0];
        }
        return command.split(SEPARATOR, -1);
    }

    public static String[] concat(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Reads the stream info that "ffmpeg -i" prints on stderr until the stream ends. Returns null
     * when it has no duration line or cannot be read.
     */
    public static MediaInfo parseMediaInfo(InputStream stream) {
        MediaInfo info = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher duration = DURATION.matcher(line);
                if (info == null && duration.find()) {
                    info = new MediaInfo();
                    // Centiseconds become milliseconds, so "HH:mm:ss.S" parses them exactly.
                    String fraction = (duration.group(4) + "00").substring(0, 3);
                    info.duration = duration.group(1) + ":" + duration.group(2) + ":" + duration.group(3) + "." + fraction;
                    info.durationMs = ((Integer.parseInt(duration.group(1)) * 60 + Integer.parseInt(duration.group(2))) * 60
                            + Integer.parseInt(duration.group(3))) * 1000L + Integer.parseInt(fraction);
                }
                Matcher size = SIZE.matcher(line);
                if (info != null && info.width == 0 && line.contains("Stream #") && line.contains("Video:") && size.find()) {
                    info.width = Integer.parseInt(size.group(1));
                    info.height = Integer.parseInt(size.group(2));
                }
                if (info != null && line.contains("Stream #") && line.contains("Audio:")) {
                    info.audio = true;
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return info;
    }

    /**
     * Shows a frame of the video, or the art of an audio file; on failure the view is left as is.
     */
    public static void loadThumbnail(Context context, ImageView imageView, File file) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(file.getPath());
            Bitmap bitmap = retriever.getFrameAtTime();
            byte[] art = retriever.getEmbeddedPicture();
            retriever.release();
            if (bitmap == null && art != null) {
                bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
            }
            if (bitmap == null) {
                bitmap = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while the activity is resumed.
     */
    public static boolean isVisible(Activity activity) {
        return activity instanceof LifecycleOwner
                && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }
}
