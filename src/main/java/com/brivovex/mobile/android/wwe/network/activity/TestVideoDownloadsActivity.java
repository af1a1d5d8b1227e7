/*
 * Test screen for the video downloads: a spinner picks a category, and a Go button repeats the
 * load. loadVideoList starts one of three download tasks depending on the category name. Each task
 * reports to a callback object that writes into this activity's package-private fields and views.
 * Only the latest task is tracked, and it is cancelled before a new one starts and when the
 * activity pauses.
 */
package com.brivovex.mobile.android.wwe.network.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.wwe.network.R;
import com.brivovex.mobile.android.wwe.network.video.VideoScheduleTask;
import com.brivovex.mobile.android.wwe.network.video.VideoSearchTask;
import com.brivovex.mobile.android.wwe.network.video.VideoShowListTask;

import java.util.List;

public class TestVideoDownloadsActivity extends Activity {
    TextView outputText;
    Spinner videoTypeSpinner;
    ImageView outputImage;
    private Button goButton;
    /**
     * These lists are filled by the matching callback when its download succeeds; they stay null
     * until then.
     */
    List categories;
    List shows;
    List schedule;
    /**
     * The handler is created in onCreate, so it posts to the main thread, and ImageLoader uses it
     * to deliver loaded posters.
     */
    Handler handler;
    /**
     * This holds the most recently started task only, which lets it be cancelled on a new
     * selection or on pause.
     */
    private AsyncTask downloadTask;
    /**
     * The callbacks are built once when the activity is created and keep a reference back to it.
     */
    private ResponseCallback categoryCallback = new CategoryCallback(this);
    private ResponseCallback itemCallback = new ItemCallback(this);
    private ResponseCallback scheduleCallback = new ScheduleCallback(this);

    public final void loadVideoList(String category) {
        Logger.logStart();

        if (downloadTask != null) {
            // The earlier request is cancelled with interruption allowed before a new one starts,
            // so only the latest selection is in flight.
            downloadTask.cancel(true);
        }

        // Matching is exact and case-sensitive, and any name other than the first two, including
        // an unexpected one, falls through to the schedule task. All three tasks get the same
        // query string.
        if(category.equals("VideoShowCategoryList")) {
            downloadTask = new VideoShowListTask(categoryCallback).execute("query=demo_show&sort=desc&sort_type=custom");
        }else if(category.equals("VideoShowItem")) {
            downloadTask = new VideoSearchTask(itemCallback).execute("query=demo_show&sort=desc&sort_type=custom");
        } else {
            downloadTask = new VideoScheduleTask(scheduleCallback).execute("query=demo_show&sort=desc&sort_type=custom");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testdownload);

        videoTypeSpinner = (Spinner) findViewById(R.id.TestDownloadActivity_videoTypeSpinner);
        outputText = (TextView) findViewById(R.id.TestDownloadActivity_outputText);
        outputImage = (ImageView) findViewById(R.id.TestDownloadActivity_outputImage);
        goButton = (Button) findViewById(R.id.TestDownloadActivity_goButton);
        handler = new Handler();

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> dataAdapter = ArrayAdapter.createFromResource(this,
                R.array.demos, android.R.layout.simple_spinner_item);
                // Specify the layout to use when the list of choices appears
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Apply the adapter to the spinner
        videoTypeSpinner.setAdapter(dataAdapter);
        // Both the selection listener and the button listener route to loadVideoList.
        videoTypeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        goButton.setOnClickListener(new GoButtonListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        // The reference is kept after cancelling, and cancelling an AsyncTask that has already
        // finished or was cancelled has no further effect.
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }
}
