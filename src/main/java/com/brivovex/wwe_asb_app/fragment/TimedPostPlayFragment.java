/*
 * Post-play variant that stores the next asset and the seconds left in its arguments and inflates
 * the playlist post-play layout. Reading those arguments and running the countdown are done by
 * UpNextFragment.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.R;

/**
 * "Playlist" post play screen, created with the seconds left
 * before the next asset starts.
 */
public class TimedPostPlayFragment extends UpNextFragment {
    private static final String TAG =
        TimedPostPlayFragment.class.getSimpleName();

    public static TimedPostPlayFragment newInstance(final VideoAssetModel asset, int timeLeftSec) {
        Bundle args =
            new Bundle(2);

        TimedPostPlayFragment fragment =
            new TimedPostPlayFragment();

        args.putParcelable(ARG_NEXT_ASSET, asset);
        // UpNextFragment.onCreate limits this value: zero, a negative value or a value above the
        // content type's length is replaced by that length.
        args.putInt(ARG_SECONDS_LEFT, timeLeftSec);

        fragment.setArguments(
            args
        );

        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_postplay_playlist, container, false);
    }
}
