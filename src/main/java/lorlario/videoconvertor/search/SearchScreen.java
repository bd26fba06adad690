package lorlario.videoconvertor.search;

import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.Video_Gallary.adapter.MediaAdapter;

/**
 * Gallery of the video folder with search and sort.
 */
public class SearchScreen extends InterstitialAdActivity {
    // TODO: grid, SearchView with SearchQueryListener and sort choice (job 15).
    MediaAdapter adapter;
}
