package lorlario.videoconvertor.Activity;

import android.support.v4.app.Fragment;

/**
 * The list of tools on the home screen.
 */
public class HomeFragment extends Fragment {
    // TODO: tool rows (ImageCardHolder, ItemTouchListener) that open Video_DirectoryActivity (job 1).
}
