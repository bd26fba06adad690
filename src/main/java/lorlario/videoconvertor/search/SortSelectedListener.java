/*
 * Passes the spinner's selected position unchanged to SearchScreen.sortItems, so the spinner
 * entries must follow its pairs for name, date and size; clearing the selection does nothing.
 */
package lorlario.videoconvertor.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * Re-sorts the gallery by the chosen order.
 */
class SortSelectedListener implements AdapterView.OnItemSelectedListener {
    final SearchScreen owner;

    SortSelectedListener(SearchScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        owner.sortItems(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
