/*
 * Builds the home screen as a single RecyclerView of tool names from R.array.home_tools and maps a
 * tapped row's index onto one of three groups. Rows 0 to 7 store their target in
 * Video_DirectoryActivity.nextActivity and open that picker. Rows 8 to 10 start their screen at
 * once. Any later row swaps the main activity's fragment for the task list.
 */
package lorlario.videoconvertor.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Activity.GIFConverter.GIFGridView;
import lorlario.videoconvertor.Activity.GIFConverter.GIFTrimmerActivity;
import lorlario.videoconvertor.Activity.Setting.SettingActivity;
import lorlario.videoconvertor.Activity.Slow_Fast_Video.Slow_Fast_Video;
import lorlario.videoconvertor.Activity.Trim_Video.Trim_Video;
import lorlario.videoconvertor.Activity.Video_Convert_Devices.Video_Convert_Devices;
import lorlario.videoconvertor.ActivityLauncher;
import lorlario.videoconvertor.ReverseVideo.ReverseTrimmerActivity;
import lorlario.videoconvertor.Video_Trimmer.AudioTrimmerActivity;
import lorlario.videoconvertor.Video_Trimmer.TrimmerActivity;
import lorlario.videoconvertor.adapter.ItemClickListener;
import lorlario.videoconvertor.adapter.ItemTouchListener;
import lorlario.videoconvertor.adapter.ToolListAdapter;
import lorlario.videoconvertor.search.SearchScreen;

/**
 * The list of tools on the home screen, in the order of R.array.home_tools: the tools that work
 * on a picked file, then the screens that open directly, then the task list.
 */
public class HomeFragment extends Fragment implements ItemClickListener {
    /**
     * Index order must match the first eight entries of home_tools, so adding or moving a tool
     * means changing both.
     */
    static final Class[] PICK_FIRST = {Convert_Audio.class, Slow_Fast_Video.class, TrimmerActivity.class, Trim_Video.class,
            AudioTrimmerActivity.class, ReverseTrimmerActivity.class, GIFTrimmerActivity.class, Video_Convert_Devices.class};
    /**
     * Indexed by row minus PICK_FIRST.length, so row 9 opens SearchScreen.
     */
    static final Class[] DIRECT = {GIFGridView.class, SearchScreen.class, SettingActivity.class};
    RecyclerView toolList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toolList = new RecyclerView(getContext());
        toolList.setLayoutManager(new LinearLayoutManager(getContext()));
        toolList.setAdapter(new ToolListAdapter(getResources().getStringArray(R.array.home_tools)));
        // Row taps reach onItemClick through this touch listener, not through the adapter.
        toolList.addOnItemTouchListener(new ItemTouchListener(getContext(), this));
        return toolList;
    }

    @Override
    public void onItemClick(View child, int position) {
        // The row index is taken from the child view itself, not from the position argument.
        int tool = toolList.getChildAdapterPosition(child);
        if (tool < PICK_FIRST.length) {
            // The target travels in the static nextActivity field rather than in the intent.
            Video_DirectoryActivity.nextActivity = PICK_FIRST[tool];
            ActivityLauncher.startActivity(getActivity(), Video_DirectoryActivity.class);
        } else if (tool < PICK_FIRST.length + DIRECT.length) {
            ActivityLauncher.startActivity(getActivity(), DIRECT[tool - PICK_FIRST.length]);
        } else {
            ((MainActivity) getActivity()).loadFragment(new VideoServiceFragment());
        }
    }
}
