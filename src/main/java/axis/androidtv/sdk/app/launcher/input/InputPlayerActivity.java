/*
 * Plays a TV Input Framework source full-screen. The input id comes from the launching intent and
 * is read in onCreate. onStart registers the callback and then tunes the view, and onStop removes
 * the callback and resets the view. Callback events pass through two handlers that ignore other
 * input ids. For this activity's input, they show the TvView when video is available, or hide it
 * and show an error message.
 */
package axis.androidtv.sdk.app.launcher.input;

import android.media.tv.TvView;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import axis.android.sdk.common.util.StringUtils;
import axis.androidtv.sdk.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Class to handle TIF input playback
 */
public class InputPlayerActivity extends AppCompatActivity {
    /**
     * Intent extra key holding the input id. If the launching intent lacks it, inputId stays null
     * and playInputSource tunes nothing.
     */
    public static final String INPUT_ID = "input_id";

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.input_play_error_msg)
    TextView errorMsg;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.input_tv_view)
    TvView tvView;

    private String inputId;
    /**
     * Each callback forwards to onPlayError or onInputVideoAvailable with a string resource, so
     * the input-id filtering lives in one place.
     */
    private TvView.TvInputCallback inputCallback = new TvView.TvInputCallback() {
        @Override
        public void onConnectionFailed(String inputId) {
            onPlayError(inputId, getString(R.string.input_error_connection_failed));
        }

        @Override
        public void onDisconnected(String inputId) {
            onPlayError(inputId, getString(R.string.input_error_disconnected));
        }

        @Override
        public void onVideoAvailable(String inputId) {
            onInputVideoAvailable(inputId);
        }

        @Override
        public void onVideoUnavailable(String inputId, int reason) {
            onPlayError(inputId, getString(R.string.input_error_video_unavailable));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_player);
        inputId = getIntent().getStringExtra(INPUT_ID);
        // Binding looks the views up in the window content, so it must follow setContentView or
        // the required views are not found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The callback is registered before tuning so that events raised by the tune call reach
        // this activity.
        tvView.setCallback(inputCallback);
        playInputSource(inputId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The callback is detached before reset, so events arriving after the activity stops no
        // longer change its views.
        tvView.setCallback(null);
        tvView.reset();
    }

    private void playInputSource(String inputId) {
        // If StringUtils treats the id as null, nothing is tuned and both views keep their layout
        // visibility.
        if (StringUtils.isNull(inputId)) {
            return;
        }
        // Resetting drops any earlier session on the view before the new tune; Uri.EMPTY passes no
        // channel to the input.
        tvView.reset();
        tvView.tune(inputId, Uri.EMPTY);
    }

    private void onInputVideoAvailable(String inputId) {
        // Events naming a different input id are ignored, so only this activity's input can toggle
        // the views.
        if (!StringUtils.isEqual(inputId, this.inputId)) {
            return;
        }
        errorMsg.setVisibility(View.GONE);
        tvView.setVisibility(View.VISIBLE);
    }

    private void onPlayError(String inputId, String error) {
        if (!StringUtils.isEqual(inputId, this.inputId)) {
            return;
        }
        tvView.setVisibility(View.GONE);
        errorMsg.setVisibility(View.VISIBLE);
        errorMsg.setText(error);
    }

}
