/*
 * Passes each change of the search text, trimmed, to the screen adapter's filter; on submit it
 * only clears focus from the search view. No filtering happens until the adapter is set.
 */
package lorlario.videoconvertor.search;

import android.support.v7.widget.SearchView;
import android.util.Log;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final SearchScreen owner;
    final SearchView searchView;

    SearchQueryListener(SearchScreen owner, SearchView searchView) {
        this.owner = owner;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        Log.e("Search", "" + newText);

        try {
            if (owner.adapter != null) {
                owner.adapter.getFilter().filter(newText.trim());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        searchView.clearFocus();
        // Returning true marks the submit as handled, so the SearchView skips its default action.
        return true;
    }

}
