package lorlario.videoconvertor.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs the queued tasks of TaskDatabase with ffmpeg.
 */
public class Ffmpeg_Service extends Service {
    // TODO: run the queued TaskModel rows, update them and broadcast UPDATE / RESPONSE (job 3).

    public static void start(Context context) {
        context.startService(new Intent(context, Ffmpeg_Service.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
