/*
 * Caches the title, card and right-side layout views of one recycled list cell, found once by id
 * so later binding can use them without searching again.
 */
package lorlario.videoconvertor.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.stone.videoconvertor.R;

public class CardHolder extends RecyclerView.ViewHolder {

    TextView title;
    RelativeLayout fabRight;

    CardView cardView;


    public CardHolder(View cellView) {
        super(cellView);
        // A missing id gives null, and the cast passes that null through unchanged.
        title = (TextView) cellView.findViewById(R.id.txt_title);
        cardView = (CardView) cellView.findViewById(R.id.cardview);
        fabRight = (RelativeLayout) cellView.findViewById(R.id.fab_right);


    }
}
