/*
 * Post-play screen variant that inflates the shared post-play layout and then changes two parts of
 * it according to the content type. It relies on UpNextFragment.onCreate to read the next asset,
 * its content type and the typefaces, and on UpNextFragment.onViewCreated to fill the common
 * views, so its own onViewCreated has to call the superclass first. newInstance stores only the
 * asset and writes no seconds-left argument, so the base class reads 0 for it and uses the content
 * type's full countdown length.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoItemType;
import com.brivovex.wwe_asb_app.R;

/**
 * Post play screen for the next asset. For PROMO and END content it
 * shows the show name; for END content it also shows the go and
 * cancel buttons.
 */
public class EndPostPlayFragment extends UpNextFragment {
    private static final String TAG =
        EndPostPlayFragment.class.getSimpleName();

    /**
     * Creates a preconfigured instance by supplying
     * the information about the asset.
     */
    public static EndPostPlayFragment newInstance(VideoAssetModel asset) {
        Bundle args =
            new Bundle(1);

        EndPostPlayFragment fragment =
            new EndPostPlayFragment();

        args.putParcelable(ARG_NEXT_ASSET, asset);

        fragment.setArguments(
            args
        );

        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view that the superclass call inflates is thrown away. This method returns its own
        // inflation of the layout, not attached to the container, because the fragment manager
        // attaches the returned view itself.
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_postplay, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView notUpNextText =
            (TextView)view.findViewById(R.id.post_play_not_upnext);

        notUpNextText.setTypeface(heavyTypeface);

        // For PROMO and END the show-name line shows the show name. For every other type, EPISODE
        // for example, it is set to GONE and takes no space in the layout.
        if (contentType == VideoItemType.PROMO || contentType == VideoItemType.END) {
            notUpNextText.setText(
                asset.getShowName()
            );
        } else {
            notUpNextText.setVisibility(View.GONE);
        }

        ViewGroup noHotlinkContainer =
            (ViewGroup)view.findViewById(R.id.post_play_no_hotlink_container);

        // Only END content makes the go/cancel container visible and styles its two buttons. For
        // any other type the container keeps the visibility set in the layout.
        if (contentType == VideoItemType.END) {
            noHotlinkContainer.setVisibility(View.VISIBLE);

            TextView goButtonText =
                (TextView)view.findViewById(R.id.post_play_no_link_gobutton);

            TextView cancelButtonText =
                (TextView)view.findViewById(R.id.post_play_no_link_cancelbutton);

            goButtonText.setTypeface(heavyTypeface);
            cancelButtonText.setTypeface(heavyTypeface);
        }
    }
}
