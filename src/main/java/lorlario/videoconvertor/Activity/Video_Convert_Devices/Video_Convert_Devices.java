/*
 * Lists the device names from the devices string array; a tap remembers the choice and opens
 * Video_Convert_Resolution for the same file path.
 */
package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.stone.videoconvertor.R;

import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.adapter.DeviceListAdapter;
import lorlario.videoconvertor.adapter.ItemClickListener;

/**
 * List of devices to convert for.
 */
public class Video_Convert_Devices extends InterstitialAdActivity implements ItemClickListener {
    /**
     * Static, so the last chosen device stays marked when the list is opened again within the same
     * process.
     */
    static String selectedDevice;
    private DeviceListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_convert_devices);
        setSupportActionBar((Toolbar) findViewById(R.id.tool_bar));
        setTitle(R.string.devices_title);
        adapter = new DeviceListAdapter(getResources().getStringArray(R.array.devices), this);
        adapter.selected = selectedDevice;
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_devices);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        loadBannerAd((AdView) findViewById(R.id.adView));
    }

    /**
     * Marks the tapped device and opens its formats for the same file.
     */
    @Override
    public void onItemClick(View child, int position) {
        // The position indexes the same array that filled the adapter, so the tapped row and the
        // stored name agree.
        selectedDevice = getResources().getStringArray(R.array.devices)[position];
        adapter.selected = selectedDevice;
        // Redraws all rows, so the old mark goes away and the new one shows.
        adapter.notifyDataSetChanged();
        // Forwards the incoming path extra unchanged.
        startActivity(new Intent(this, Video_Convert_Resolution.class).putExtra("path", getIntent().getStringExtra("path")));
    }
}
