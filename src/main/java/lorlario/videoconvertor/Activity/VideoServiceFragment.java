/*
 * Shows tasks from TaskDatabase in a RecyclerView and listens for the service's update and
 * response broadcasts only between onResume and onPause. The list is reloaded on each resume, so
 * changes made while the fragment was paused still appear.
 */
package lorlario.videoconvertor.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Services.Ffmpeg_Service;
import lorlario.videoconvertor.adapter.TaskListAdapter;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.databinding.VideoServiceFragmentBinding;

/**
 * The task list: the queued tasks (status 1), following the service's broadcasts while shown.
 */
public class VideoServiceFragment extends Fragment {
    VideoServiceFragmentBinding binding;
    TaskListAdapter adapter;
    final TaskUpdateReceiver receiver = new TaskUpdateReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_service, container, false);
        binding = VideoServiceFragmentBinding.bind(root, null);
        adapter = new TaskListAdapter(getActivity());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the database because broadcasts sent while paused were not received; the
        // adapter already exists, since onCreateView runs before onResume.
        adapter.setTasks(TaskDatabase.getInstance(getActivity()).getActiveTasks(0));
        IntentFilter filter = new IntentFilter(Ffmpeg_Service.ACTION_UPDATE);
        filter.addAction(Ffmpeg_Service.ACTION_RESPONSE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume: unregistering a receiver that is not registered
        // throws, and without this call the receiver would stay registered after the fragment
        // leaves the screen.
        getActivity().unregisterReceiver(receiver);
    }
}
