package lorlario.videoconvertor.Activity;

import android.support.v4.app.Fragment;

/**
 * The task list.
 */
public class VideoServiceFragment extends Fragment {
}
