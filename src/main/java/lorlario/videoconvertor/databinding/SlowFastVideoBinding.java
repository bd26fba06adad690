/*
 * Holds typed fields for the 24 views of a video screen layout: a video player, two seek bars,
 * three floating buttons, the timeline views, several text views and an ad view. The static table
 * gives each id a slot; the constructor hands it to mapBindings(), which fills 25 slots, and casts
 * each slot into its field, slot 0 being the private RelativeLayout root. bind() checks the view's
 * tag before constructing, and the dirty flag only reports a pending rebind, since
 * executeBindings() binds nothing to the views.
 */
package lorlario.videoconvertor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Video_Trimmer.view.ProgressBarView;
import lorlario.videoconvertor.Video_Trimmer.view.RangeSeekBarView;
import lorlario.videoconvertor.Video_Trimmer.view.TimeLineView;

public class SlowFastVideoBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Keys are R.id values; values are array slots from 1 to 24, each used once.
     */
    private static final SparseIntArray viewsWithIds;

    public final AdView adView;

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final FloatingActionButton fabLeft;

    public final FloatingActionButton fabRight;

    public final SeekBar handlerTop;

    public final ImageView imgPlay;

    public final RelativeLayout layout;

    public final LinearLayout linearSpeed;

    /**
     * Private; callers reach the root through the base class.
     */
    private final RelativeLayout rootView;

    /**
     * Read from the myFAB id at slot 23, separate from the fabLeft and fabRight buttons.
     */
    public final FloatingActionButton myFab;

    public final RelativeLayout relImageView;

    public final SeekBar seekBarFast;

    public final TextView textSize;

    public final TextView textTime;

    public final TextView textTimeSelection;

    public final RangeSeekBarView timeLineBar;

    public final TimeLineView timeLineView;

    public final RelativeLayout timeText;

    public final ProgressBarView timeVideoView;

    public final Toolbar toolbar;

    public final TextView txtNoPreview;

    public final TextView txtPremium;

    public final TextView txtSpeed;

    public final VideoView videoView;

    /**
     * Nonzero means hasPendingBindings() returns true; only executeBindings() resets it, under the instance lock.
     */
    private long dirtyFlags;

    static {
        // Indices must stay unique and below 25, the size passed to mapBindings(). Adding an id means
        // raising that size.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.rel_image_view, 3);
        viewsWithIds.put(R.id.videoview, 4);
        viewsWithIds.put(R.id.img_play, 5);
        viewsWithIds.put(R.id.txt_no_preview, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.linear_speed, 8);
        viewsWithIds.put(R.id.fab_left, 9);
        viewsWithIds.put(R.id.seekbar_fast, 10);
        viewsWithIds.put(R.id.fab_right, 11);
        viewsWithIds.put(R.id.txt_speed, 12);
        viewsWithIds.put(R.id.adView, 13);
        viewsWithIds.put(R.id.timeText, 14);
        viewsWithIds.put(R.id.textSize, 15);
        viewsWithIds.put(R.id.textTimeSelection, 16);
        viewsWithIds.put(R.id.textTime, 17);
        viewsWithIds.put(R.id.layout, 18);
        viewsWithIds.put(R.id.handlerTop, 19);
        viewsWithIds.put(R.id.timeVideoView, 20);
        viewsWithIds.put(R.id.timeLineView, 21);
        viewsWithIds.put(R.id.timeLineBar, 22);
        viewsWithIds.put(R.id.myFAB, 23);
        viewsWithIds.put(R.id.txt_premium, 24);
    }

    /**
     * Must receive the root of the slow_fast_video layout; each cast throws ClassCastException if
     * the view found for an id is of another type, and an id absent from the layout leaves its
     * field null.
     */
    public SlowFastVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 25 is one past the highest slot, 24 for txt_premium.
        Object[] bindings = mapBindings(bindingComponent, root, 25, includes, viewsWithIds);
        this.adView = (AdView) bindings[13];
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        this.fabLeft = (FloatingActionButton) bindings[9];
        this.fabRight = (FloatingActionButton) bindings[11];
        this.handlerTop = (SeekBar) bindings[19];
        this.imgPlay = (ImageView) bindings[5];
        this.layout = (RelativeLayout) bindings[18];
        this.linearSpeed = (LinearLayout) bindings[8];
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the tag bind() matched; a second bind() on this root then throws.
        this.rootView.setTag(null);
        this.myFab = (FloatingActionButton) bindings[23];
        this.relImageView = (RelativeLayout) bindings[3];
        this.seekBarFast = (SeekBar) bindings[10];
        this.textSize = (TextView) bindings[15];
        this.textTime = (TextView) bindings[17];
        this.textTimeSelection = (TextView) bindings[16];
        this.timeLineBar = (RangeSeekBarView) bindings[22];
        this.timeLineView = (TimeLineView) bindings[21];
        this.timeText = (RelativeLayout) bindings[14];
        this.timeVideoView = (ProgressBarView) bindings[20];
        this.toolbar = (Toolbar) bindings[7];
        this.txtNoPreview = (TextView) bindings[6];
        this.txtPremium = (TextView) bindings[24];
        this.txtSpeed = (TextView) bindings[12];
        this.videoView = (VideoView) bindings[4];
        // Registers this binding on the root after every field is set.
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings() is true when the constructor returns.
        invalidateAll();
    }

    /**
     * True from construction until executeBindings() runs, and again after each invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll() and executeBindings() use.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    /**
     * No variables are bound, so the rebind only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Example: a view tagged layout/activity_trimmer_0 fails the check and throws with that tag in
     * the message.
     */
    public static SlowFastVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/slow_fast_video_0".equals(view.getTag())) {
            return new SlowFastVideoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
