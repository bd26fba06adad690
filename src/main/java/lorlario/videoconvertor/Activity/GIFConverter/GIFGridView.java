package lorlario.videoconvertor.Activity.GIFConverter;

import lorlario.videoconvertor.InterstitialAdActivity;

/**
 * The GIFs of the output folder in a grid.
 */
public class GIFGridView extends InterstitialAdActivity {
    // TODO: layout gifgridview, sorted grid and GIF taps (job 12).

    void onSelectionChanged() {
    }
}
