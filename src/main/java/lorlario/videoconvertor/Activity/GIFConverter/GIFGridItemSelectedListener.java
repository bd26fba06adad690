package lorlario.videoconvertor.Activity.GIFConverter;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards every item selection to the grid view; losing the selection entirely triggers no
 * update.
 */
class GIFGridItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final GIFGridView gridView;

    GIFGridItemSelectedListener(GIFGridView aVar) {
        this.gridView = aVar;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.gridView.onSelectionChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
