/*
 * RecyclerView holder that looks up an item row's thumbnail, checkbox, name text, size text and
 * card view once, at construction, so MediaAdapter can bind data to them without repeated
 * findViewById calls.
 */
package lorlario.videoconvertor.Video_Gallary.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.stone.videoconvertor.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    final MediaAdapter adapter;
    CheckBox checkBox;
    CardView card;
    TextView nameText;
    TextView sizeText;
    ImageView thumbnail;

    /**
     * The view passed in must contain all five ids; findViewById returns null for a missing id,
     * leaving that field null.
     */
    public ItemViewHolder(MediaAdapter mediaAdapter, View view) {
        super(view);
        this.adapter = mediaAdapter;
        this.thumbnail = (ImageView) view.findViewById(R.id.imageViewFromMediaChooserGridItemRowView);
        this.checkBox = (CheckBox) view.findViewById(R.id.checkTextViewFromMediaChooserGridItemRowView);
        this.nameText = (TextView) view.findViewById(R.id.txt_name);
        this.card = (CardView) view.findViewById(R.id.cardView);
        this.sizeText = (TextView) view.findViewById(R.id.txt_size);
    }
}
