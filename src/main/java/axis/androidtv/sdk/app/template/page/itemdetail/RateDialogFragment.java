/*
 * Shows a full-screen, title-less dialog with five star buttons for rating an item named in its
 * arguments. newInstance stores the title and the current rating in the argument bundle, and
 * onCreate reads them back. onViewCreated wires every star to shared click and focus listeners and
 * focuses the star matching the current rating. Stars stand for the even values 2 to 10: a click
 * reports that value to the rating listener, and a focus change repaints all five stars so the
 * focused one and those before it stand out.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.FragmentUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RateDialogFragment extends BaseDialogFragment {

    private static final String ARG_RATE_TITLE = "rating_title";

    private static final String ARG_RATE_NUMBER = "rating_number";

    /**
     * Value each star reports, from first to fifth, is twice the star's position, giving a 2 to 10
     * scale.
     */
    private static final int STAR1_NUMBER = 2;
    private static final int STAR2_NUMBER = 4;
    private static final int STAR3_NUMBER = 6;
    private static final int STAR4_NUMBER = 8;
    private static final int STAR5_NUMBER = 10;

    /**
     * Must be set through setRatingListener before a star is clicked, since the click listener
     * calls it without a null check.
     */
    private Action1<Integer> ratingListener;

    /**
     * Rating read from the arguments. Zero or below means no prior rating, and no star gets
     * initial focus.
     */
    private int ratingNum;
    private String title;

    @BindView(R.id.rating_title) TextView titleText;
    @BindView(R.id.star1) ImageButton star1;
    @BindView(R.id.star2) ImageButton star2;
    @BindView(R.id.star3) ImageButton star3;
    @BindView(R.id.star4) ImageButton star4;
    @BindView(R.id.star5) ImageButton star5;


    public static RateDialogFragment newInstance(String title, int rating) {
        Bundle args = new Bundle();
        args.putString(ARG_RATE_TITLE, title);
        args.putInt(ARG_RATE_NUMBER, rating);
        RateDialogFragment fragment = new RateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RateDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog itself is created, so the full-screen style and the
        // missing title take effect.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        title = FragmentUtils.getStringArg(this, ARG_RATE_TITLE);
        ratingNum = FragmentUtils.getIntArg(this, ARG_RATE_NUMBER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rate_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title is formatted into the rate_title string resource.
        titleText.setText(view.getContext().getResources().getString(R.string.rate_title, title));
        setupStarButton(star1);
        setupStarButton(star2);
        setupStarButton(star3);
        setupStarButton(star4);
        setupStarButton(star5);

        // Only a rating equal to one of the star values moves focus, which in turn runs the focus
        // listener and paints the stars. For example, 6 focuses star3, while 5 or 12 matches no
        // case and leaves focus where it was.
        if (ratingNum > 0) {
            setupRating();
        }

    }

    public void setRatingListener(Action1<Integer> ratingListener) {
        this.ratingListener = ratingListener;
    }

    private void setupRating() {
        switch (ratingNum) {
            case STAR1_NUMBER:
                star1.requestFocus();
                break;
            case STAR2_NUMBER:
                star2.requestFocus();
                break;
            case STAR3_NUMBER:
                star3.requestFocus();
                break;
            case STAR4_NUMBER:
                star4.requestFocus();
                break;
            case STAR5_NUMBER:
                star5.requestFocus();
                break;
        }
    }

    /**
     * Both listeners are shared by all five buttons and tell them apart by view id.
     */
    private void setupStarButton(ImageButton btn) {
        btn.setOnFocusChangeListener(onFocusChangeListener);
        btn.setOnClickListener(onClickListener);
    }

    /**
     * Field initialisers run at construction, so both listeners exist before onViewCreated
     * attaches them.
     */
    private View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.star1:
                ratingListener.call(STAR1_NUMBER);
                break;
            case R.id.star2:
                ratingListener.call(STAR2_NUMBER);
                break;
            case R.id.star3:
                ratingListener.call(STAR3_NUMBER);
                break;
            case R.id.star4:
                ratingListener.call(STAR4_NUMBER);
                break;
            case R.id.star5:
                ratingListener.call(STAR5_NUMBER);
                break;

        }
    };

    /**
     * hasFocus is not checked, so a star losing focus repaints the row just as one gaining focus
     * does. The three drawables are loaded again on each event.
     */
    private View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
        final Drawable blueDrawable = v.getContext().getResources().getDrawable(R.drawable.ic_star_blue);
        final Drawable grayDrawable = v.getContext().getResources().getDrawable(R.drawable.ic_star_gray);
        final Drawable focusedDrawable = v.getContext().getResources().getDrawable(R.drawable.ic_star_focused);

        // Each case paints the stars before v blue, v itself with the focused drawable and the
        // stars after it gray. Focusing star3, for example, gives blue, blue, focused, gray, gray.
        switch (v.getId()) {
            case R.id.star1:
                onStar1Focus(focusedDrawable, grayDrawable);
                break;
            case R.id.star2:
                onStar2Focus(blueDrawable,focusedDrawable, grayDrawable);
                break;
            case R.id.star3:
                onStar3Focus(blueDrawable,focusedDrawable, grayDrawable);
                break;
            case R.id.star4:
                onStar4Focus(blueDrawable,focusedDrawable, grayDrawable);
                break;
            case R.id.star5:
                onStar5Focus(blueDrawable,focusedDrawable);
                break;
        }
    };

    /**
     * star5 has no later stars, so it takes no gray drawable.
     */
    private void onStar5Focus(Drawable selectDrawable, Drawable focusDrawable) {
        star1.setBackground(selectDrawable);
        star2.setBackground(selectDrawable);
        star3.setBackground(selectDrawable);
        star4.setBackground(selectDrawable);
        star5.setBackground(focusDrawable);
    }

    private void onStar4Focus(Drawable selectDrawable,Drawable focusDrawable, Drawable unSelectDrawable) {
        star1.setBackground(selectDrawable);
        star2.setBackground(selectDrawable);
        star3.setBackground(selectDrawable);
        star4.setBackground(focusDrawable);
        star5.setBackground(unSelectDrawable);
    }

    private void onStar3Focus(Drawable selectDrawable,Drawable focusDrawable, Drawable unSelectDrawable) {
        star1.setBackground(selectDrawable);
        star2.setBackground(selectDrawable);
        star3.setBackground(focusDrawable);
        star4.setBackground(unSelectDrawable);
        star5.setBackground(unSelectDrawable);
    }

    private void onStar2Focus(Drawable selectDrawable,Drawable focusDrawable, Drawable unSelectDrawable) {
        star1.setBackground(selectDrawable);
        star2.setBackground(focusDrawable);
        star3.setBackground(unSelectDrawable);
        star4.setBackground(unSelectDrawable);
        star5.setBackground(unSelectDrawable);
    }

    /**
     * star1 has no earlier stars, so it takes no blue drawable.
     */
    private void onStar1Focus(Drawable focusDrawable, Drawable unSelectDrawable) {
        star1.setBackground(focusDrawable);
        star2.setBackground(unSelectDrawable);
        star3.setBackground(unSelectDrawable);
        star4.setBackground(unSelectDrawable);
        star5.setBackground(unSelectDrawable);
    }

}
