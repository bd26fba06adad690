/*
 * Forwards item-selection events from an AdapterView to the grid view given at construction, so
 * each new selection calls that view's onSelectionChanged, while clearing the selection does
 * nothing.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

import android.view.View;
import android.widget.AdapterView;

class GIFGridItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final GIFGridView gridView;

    GIFGridItemSelectedListener(GIFGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.gridView.onSelectionChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
