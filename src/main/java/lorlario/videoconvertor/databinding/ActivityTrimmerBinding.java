/*
 * Holds typed references to the views of the trimmer screen layout, so callers reach them without
 * looking each one up. The static table gives each view id a slot, the constructor passes it to
 * mapBindings() to fill a 20-slot array from the root's view tree, and each public field is cast
 * from its slot, with slot 0 as the root. bind() checks the root's tag before constructing, and
 * the dirty flag only records whether a rebind is pending, since executeBindings() sets nothing on
 * the views.
 */
package lorlario.videoconvertor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Video_Trimmer.view.ProgressBarView;
import lorlario.videoconvertor.Video_Trimmer.view.RangeSeekBarView;
import lorlario.videoconvertor.Video_Trimmer.view.TimeLineView;

public class ActivityTrimmerBinding extends ViewDataBinding {

    /**
     * Always null here; it is passed unchanged to mapBindings() in the constructor.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Keys are R.id values and values are slots in the array mapBindings() returns; slot 0 is not
     * listed because it holds the root.
     */
    private static final SparseIntArray viewsWithIds;

    public final AdView adView;

    public final AppBarLayout appBarLayout;

    public final FloatingActionButton fabRight;

    public final ImageView fabPlay;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final SeekBar handlerTop;

    public final RelativeLayout layout;

    public final RelativeLayout relImageView;

    /**
     * Private, unlike the other views; callers reach the root through the base class.
     */
    private final CoordinatorLayout rootView;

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

    public final VideoView videoView;

    /**
     * Any nonzero value makes hasPendingBindings() return true; executeBindings() is the only method here that sets it back to 0.
     */
    private long dirtyFlags;

    static {
        // Slot numbers must stay unique and below the size passed to mapBindings(), which is 20 here. Adding
        // an id means raising that size.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.rel_image_view, 3);
        viewsWithIds.put(R.id.videoview, 4);
        viewsWithIds.put(R.id.fabplay, 5);
        viewsWithIds.put(R.id.txt_no_preview, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.fab_right, 8);
        viewsWithIds.put(R.id.txt_premium, 9);
        viewsWithIds.put(R.id.adView, 10);
        viewsWithIds.put(R.id.timeText, 11);
        viewsWithIds.put(R.id.textSize, 12);
        viewsWithIds.put(R.id.textTimeSelection, 13);
        viewsWithIds.put(R.id.textTime, 14);
        viewsWithIds.put(R.id.layout, 15);
        viewsWithIds.put(R.id.handlerTop, 16);
        viewsWithIds.put(R.id.timeVideoView, 17);
        viewsWithIds.put(R.id.timeLineView, 18);
        viewsWithIds.put(R.id.timeLineBar, 19);
    }

    /**
     * Expects root to be the inflated activity_trimmer layout; each cast throws ClassCastException
     * if the view found for an id has another type, and a slot mapBindings() leaves unfilled gives
     * a null field.
     */
    public ActivityTrimmerBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class this binding observes no fields.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 20 is one past the highest slot, 19 for timeLineBar, so every listed id fits.
        Object[] bindings = mapBindings(bindingComponent, root, 20, includes, viewsWithIds);
        this.adView = (AdView) bindings[10];
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        this.fabRight = (FloatingActionButton) bindings[8];
        this.fabPlay = (ImageView) bindings[5];
        this.handlerTop = (SeekBar) bindings[16];
        this.layout = (RelativeLayout) bindings[15];
        this.rootView = (CoordinatorLayout) bindings[0];
        // Clears the layout tag string that bind() matched, so a second bind() on this root fails
        // the tag test and throws.
        this.rootView.setTag(null);
        this.relImageView = (RelativeLayout) bindings[3];
        this.textSize = (TextView) bindings[12];
        this.textTime = (TextView) bindings[14];
        this.textTimeSelection = (TextView) bindings[13];
        this.timeLineBar = (RangeSeekBarView) bindings[19];
        this.timeLineView = (TimeLineView) bindings[18];
        this.timeText = (RelativeLayout) bindings[11];
        this.timeVideoView = (ProgressBarView) bindings[17];
        this.toolbar = (Toolbar) bindings[7];
        this.txtNoPreview = (TextView) bindings[6];
        this.txtPremium = (TextView) bindings[9];
        this.videoView = (VideoView) bindings[4];
        setRootTag(root);
        // Replaces the -1 set above with 1 before the constructor returns, so hasPendingBindings() reports true.
        invalidateAll();
    }

    /**
     * True as soon as the constructor returns and until executeBindings() runs; each later
     * invalidateAll() makes it true again.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the instance lock, the same lock invalidateAll() and executeBindings() use.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the whole binding dirty, then asks the base class to schedule executeBindings();
     * repeated calls only rewrite the same value.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind() runs only after the lock is released.
        requestRebind();
    }

    /**
     * No variables are bound in this layout, so clearing the flag is the whole rebind and the
     * views keep whatever code sets on them directly.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Takes an already inflated view; the tag test is the only guard. Example: a view tagged
     * layout/slow_fast_video_0 fails equals() and the exception message shows that tag.
     */
    public static ActivityTrimmerBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_trimmer_0".equals(view.getTag())) {
            return new ActivityTrimmerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
