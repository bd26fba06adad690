/*
 * Turns the duration that ffmpeg printed during the probe into milliseconds. When it is positive,
 * the runnable shows it and unlocks Convert_Audio's trimming controls.
 */
package lorlario.videoconvertor.Activity;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.model.MediaInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class DurationParseRunnable implements Runnable {
    final DurationProbeTask owner;

    @Override
    public void run() {
        // Reads ffmpeg's stderr from the probe process; a process that failed to start gives none.
        MediaInfo mediaInfo = owner.activity.process == null ? null : ActivityVisibility.parseMediaInfo(owner.activity.process.getErrorStream());
        if (mediaInfo != null) {
            String dur = mediaInfo.duration;
            // In GMT the parsed date's epoch time equals the length itself. Because S reads its
            // digits as milliseconds, "00:03:05.50" gives 185050 ms.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.S");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date d = format.parse(dur);
                owner.activity.duration = d.getTime();
                System.out.println("Duration in milli :: " + owner.activity.duration);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing fails, duration keeps its old value, 0 at first, so the bars stay
            // disabled; file info is still shown below.
            if (owner.activity.duration > 0) {
                String durationText = ActivityVisibility.formatDuration(owner.activity.duration);
                owner.activity.durationView.setText("" + durationText);
                // The end field and endDisplay show the full length while the end bar stays at
                // 100%.
                owner.activity.endDisplay = durationText;
                owner.activity.startSeekBar.setEnabled(true);
                owner.activity.endSeekBar.setEnabled(true);
                owner.activity.endTimeEdit.setText(durationText);
            }
            owner.activity.showFileInfo();
        }
    }

    DurationParseRunnable(DurationProbeTask task) {
        owner = task;

    }
}
