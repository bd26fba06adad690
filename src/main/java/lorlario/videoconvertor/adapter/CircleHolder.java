/*
 * Holds the circle, title and selected-circle text views of one recycled list cell, each found
 * once by id when the holder is built so binding skips the lookups.
 */
package lorlario.videoconvertor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.stone.videoconvertor.R;

public class CircleHolder extends RecyclerView.ViewHolder {
    TextView title, circleSelected;
    TextView circle;


    public CircleHolder(View cellView) {
        super(cellView);
        circle = (TextView) cellView.findViewById(R.id.txt_circle);
        title = (TextView) cellView.findViewById(R.id.txt_title);
        circleSelected = (TextView) cellView.findViewById(R.id.txt_circle_selected);
    }
}
