/*
 * Base post-play screen for the next asset. onCreate reads the asset from the arguments, takes the
 * content type and the countdown switch from the asset's context, works out the countdown length
 * and loads two typefaces. onViewCreated then fills the thumbnail, texts and buttons from the
 * asset. The host activity must implement ViewEventListener: onAttach stores it and onDetach
 * clears it, so the dispatch methods do nothing while the fragment is detached. The countdown
 * ticker is posted in onResume and removed in onPause and in triggerPostPlay.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivovex.mobile.android.lib.media.request.PostPlayTrigger;
import com.brivovex.mobile.android.lib.media.request.RequestParams;
import com.brivovex.mobile.android.wwe.network.util.ImageLoader;
import com.brivovex.mobile.android.wwe.network.model.NextAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoItemType;
import com.brivovex.wwe_asb_app.AppContext;
import com.brivovex.wwe_asb_app.R;

/**
 * This fragment is used to display a preview of the upcoming video. Use
 * the concrete subclasses {@link TimedPostPlayFragment} and {@link EndPostPlayFragment}
 * to instantiate this fragment. Attach it to an activity that implements
 * {@link ViewEventListener}.
 */
public abstract class UpNextFragment
    extends Fragment {
    /**
     * Argument keys that the subclasses' newInstance methods use as well.
     */
    static final String ARG_NEXT_ASSET =
        "NEXT_ASSET_MODEL_EXTRA";

    static final String ARG_SECONDS_LEFT =
        "TIME_LEFT_SEC_EXTRA";

    static final String TAG =
        UpNextFragment.class.getSimpleName();

    protected NextAssetModel asset;

    protected VideoItemType contentType;

    protected ViewEventListener callbacks;

    /**
     * Countdown length in seconds, taken from the arguments or
     * the content type's default, plus one.
     */
    int countdownSeconds;

    /**
     * Whether a countdown runs before the next asset.
     */
    private boolean countdownEnabled;

    /**
     * Shows the countdown; hidden when there is no countdown.
     */
    TextView countdownText;

    protected Typeface heavyTypeface;

    protected Typeface mediumTypeface;

    /**
     * Bound to the looper of the thread that constructs the fragment. The ticker is posted to and
     * removed from this same instance.
     */
    Handler handler =
        new Handler();

    /**
     * Posted in onResume while the countdown is enabled.
     */
    private Runnable tickRunnable =
        new CountdownTicker(this);

    /**
     * Hands the request and the countdown label to the attached activity, if any.
     */
    // Stops the countdown and hands the chosen next video to the host.
    void triggerPostPlay(PostPlayTrigger trigger) {
        // The ticker is removed first, so the countdown stops even when no activity is attached to
        // receive the event.
        handler.removeCallbacks(tickRunnable);
        if (callbacks != null) {
            callbacks.onViewEvent(getView(), trigger);
        }
    }

    /**
     * Passes countdownText as the view, which is null until onViewCreated has run.
     */
    void dispatchMediaRequest(RequestParams request) {
        if (callbacks != null) {
            callbacks.onMediaRequested(countdownText, request);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from the superclass call is thrown away. The layout is inflated without
        // attaching because the fragment manager adds the returned view.
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_postplay, container, false);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement ViewEventListener fails here at attach time with a
        // ClassCastException that names the activity.
        try {
            callbacks = (ViewEventListener)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                activity.toString() + " must implement PostPlayFragment.ActivityCallbacks"
            );
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments =
            getArguments();

        // The asset is required: asset.context is read right after, so a missing asset throws
        // NullPointerException.
        asset =
            arguments.getParcelable(ARG_NEXT_ASSET);

        // getInt returns 0 when the key is missing, as it is for EndPostPlayFragment, and 0
        // selects the content type's full length.
        int secondsLeft =
            arguments.getInt(ARG_SECONDS_LEFT);

        NextAssetModel.Context context =
            asset.context;

        contentType =
            context.contentType;

        countdownEnabled =
            context.countdownEnabled;

        if (countdownEnabled) {
            final int fullLength =
                contentType.length;

            // Example: with a content type length of 10, a secondsLeft of 4 gives 4, while 0 or 15
            // gives 10. The extra second added below then makes these 5 or 11.
            if (secondsLeft <= 0 || fullLength < secondsLeft) {
                countdownSeconds =
                    fullLength;
            } else {
                countdownSeconds =
                    secondsLeft;
            }

            countdownSeconds +=
                1;
        }

        heavyTypeface =
            Typeface.createFromAsset(
                getActivity().getAssets(),
                "fonts/UnitedSansReg-Heavy.otf"
            );

        mediumTypeface =
            Typeface.createFromAsset(
                getActivity().getAssets(),
                "fonts/UnitedSansReg-Medium.otf"
            );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String imageUrl;
        // The 818 thumbnail takes precedence over the 960 one.
        if (!TextUtils.isEmpty(asset.thumbnail818Url)) {
            imageUrl =
                asset.thumbnail818Url;
        } else {
            imageUrl =
                asset.thumbnail960Url;
        }

        ImageView thumbImage =
            (ImageView)view.findViewById(R.id.post_play_thumb);

        ViewGroup trailerContainer =
            (ViewGroup)view.findViewById(R.id.post_play_trailer_container);

        // When both thumbnail URLs are empty, the image drawable is set to null instead of loading
        // an image.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadImage(thumbImage, imageUrl, new Handler(), false);
        } else {
            thumbImage.setImageDrawable(null);
        }

        trailerContainer.setOnClickListener(new ClickEventListener(this));

        // Focus starts on the trailer container, which handles clicks through ClickEventListener.
        trailerContainer.requestFocus();

        TextView titleText =
            (TextView)view.findViewById(R.id.post_play_title);

        titleText.setText(asset.slug);

        titleText.setTypeface(heavyTypeface);

        TextView availabilityText =
            (TextView)view.findViewById(R.id.post_play_availability);

        TextView subTitleText =
            (TextView)view.findViewById(R.id.post_play_subtitle);

        availabilityText.setTypeface(mediumTypeface);
        subTitleText.setTypeface(mediumTypeface);

        // The availability line is set only when an end date exists; otherwise it keeps the text
        // from the layout. The date is formatted with the application's shortDateFormat, so the
        // application context must be an AppContext.
        if (asset.endDate != null) {
            AppContext context =
                (AppContext) getActivity().getApplicationContext();

            String datePrefix =
                context.shortDateFormat
                       .format(asset.endDate.getTime());

            availabilityText.setText(datePrefix);
        }

        subTitleText.setText(asset.subtitle);

        TextView summaryText =
            (TextView)view.findViewById(R.id.post_play_summary);

        summaryText.setText(asset.summary);
        summaryText.setTypeface(mediumTypeface);

        countdownText =
            (TextView)view.findViewById(R.id.post_play_timeleft);

        TextView upNextText =
            (TextView)view.findViewById(R.id.post_play_upnext);

        countdownText.setTypeface(heavyTypeface);
        upNextText.setTypeface(heavyTypeface);

        // PROMO and EPISODE each get their own up-next wording, and every other type gets the
        // generic word.
        if (contentType == VideoItemType.PROMO) {
            upNextText.setText(getString(R.string.post_play_up_next_promo));
        } else if (contentType == VideoItemType.EPISODE) {
            upNextText.setText(getString(R.string.post_play_up_next_video));
        } else {
            upNextText.setText(getString(R.string.post_play_up_next_word));
        }

        // Without a countdown the label is GONE and takes no space, but dispatchMediaRequest still
        // passes it on.
        if (!countdownEnabled) {
            countdownText.setVisibility(View.GONE);
        }

        Button openSubShowsButton =
                (Button) view.findViewById(R.id.second_button_viewAllShows);
        String showNameKey = asset.extraInfo;

        // The condition groups as (not EPISODE and not PROMO) or empty extraInfo, so the button
        // appears only for EPISODE or PROMO assets with a non-empty extraInfo.
        if (contentType != VideoItemType.EPISODE && contentType != VideoItemType.PROMO
                || TextUtils.isEmpty(showNameKey)) {
            openSubShowsButton.setVisibility(View.GONE);
        } else {
            openSubShowsButton.setTypeface(heavyTypeface);

            openSubShowsButton.setOnClickListener(new OpenSubShowsClickListener(this));
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        callbacks =
            null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (countdownEnabled) {
            handler.post(tickRunnable);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Removing a callback that was never posted does nothing, so no countdown check is needed
        // here.
        handler.removeCallbacks(tickRunnable);
    }
}
