/*
 * Binds fragment_player to fields for a RelativeLayout root, a LinearLayout under
 * end_playback_fragment, a page-load progress bar and an ExoPlayer PlayerView. The inflate
 * overloads and direct callers all end in bind. bind resolves the three ids in order and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout endPlaybackFragment;

    @NonNull
    public final ProgressBar pbPageLoad;

    @NonNull
    public final PlayerView videoView;

    private FragmentPlayerBinding(@NonNull RelativeLayout rootView,
                                  @NonNull LinearLayout endPlaybackFragment, @NonNull ProgressBar pbPageLoad,
                                  @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.endPlaybackFragment = endPlaybackFragment;
        this.pbPageLoad = pbPageLoad;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false leave the root detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params from parent without attaching; attachToParent true
        // needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still set to the id that failed.
        missingId: {
            id = R.id.end_playback_fragment;
            LinearLayout endPlaybackFragment = rootView.findViewById(id);
            if (endPlaybackFragment == null) {
                break missingId;
            }

            id = R.id.pb_page_load;
            ProgressBar pbPageLoad = rootView.findViewById(id);
            if (pbPageLoad == null) {
                break missingId;
            }

            id = R.id.video_view;
            // The generic findViewById result is cast to PlayerView on assignment, so a view of
            // another class under video_view throws ClassCastException here.
            PlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // Only reached once all three views were found; the root must be a RelativeLayout or
            // the cast throws.
            return new FragmentPlayerBinding((RelativeLayout) rootView, endPlaybackFragment,
                    pbPageLoad, videoView);
        }
        // Example: if only video_view is missing, the first two lookups pass and the message ends
        // with package:id/video_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
