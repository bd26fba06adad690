/*
 * Caches the views of one recycled card cell, found once by id when the holder is created: the
 * title, an icon held as a text view, the image layout and the card.
 */
package lorlario.videoconvertor.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.stone.videoconvertor.R;

public class ImageCardHolder extends RecyclerView.ViewHolder {

    TextView title, icon;
    RelativeLayout imageRel;

    CardView cardView;


    public ImageCardHolder(View cellView) {
        super(cellView);
        title = (TextView) cellView.findViewById(R.id.txt_title);
        cardView = (CardView) cellView.findViewById(R.id.cardview);
        // img_icon is cast to TextView, so the layout must use a text view for that id or
        // construction throws ClassCastException.
        icon = (TextView) cellView.findViewById(R.id.img_icon);
        imageRel = (RelativeLayout) cellView.findViewById(R.id.relimg);


    }
}
