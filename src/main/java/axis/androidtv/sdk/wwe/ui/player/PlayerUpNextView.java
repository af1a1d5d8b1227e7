/*
 * Shows an "up next" panel over the player. The constructor inflates the panel's layout and binds
 * its child views. The setters fill in the next item's title and detail text. A circular countdown
 * runs through ChainPlayAnimationHelper, and its length comes from the view model, so setViewModel
 * must be called before startCountdown. Clicks on the content area, clicks on the close area and
 * the end of the countdown are forwarded to the OnUpNextListener when one is set.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.ui.player.animation.ChainPlayAnimationHelper;
import axis.androidtv.sdk.wwe.ui.widget.WWECountDownProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltavex.wwe_asb_app.R;

public class PlayerUpNextView extends RelativeLayout {

    @BindView(R.id.next_item_date)
    TextView descTextView;

    @BindView(R.id.next_item_title)
    TextView titleTextView;

    @BindView(R.id.countdown_circle)
    WWECountDownProgressBar circularCountdown;

    @BindView(R.id.layout_up_next_content)
    RelativeLayout upNextLayout;

    @BindView(R.id.layout_close)
    RelativeLayout closeLayout;

    @BindView(R.id.countdown_image_view)
    ImageView upNextCircleImageView;


    /**
     * One helper per view, so a data provider set through setPlayerDataProvider stays in place for
     * every later countdown.
     */
    private final ChainPlayAnimationHelper chainPlayAnimationHelper = new
            ChainPlayAnimationHelper();

    private OnUpNextListener onUpNextListener;

    /**
     * Kept so the layout listener can resolve dimension resources after this constructor has
     * returned.
     */
    private final Context context;

    private WWEPlayerViewModel viewModel;

    public PlayerUpNextView(Context context) {
        super(context);
        this.context = context;
        // inflate attaches the layout to this view and returns this view, and ButterKnife then
        // fills the @BindView fields and wires the @OnClick methods, so those fields are null
        // until this line runs.
        ButterKnife.bind(inflate(getContext(), R.layout.layout_player_up_next, this));

    }

    public void setNextItemDetail(final String itemDetail) {
        if (descTextView != null) {
            descTextView.setText(itemDetail);
        }
    }

    public void setNextItemTitle(final String itemTitle) {
        // A null or empty title leaves the previous title and its sizing in place and registers no
        // listener.
        if (titleTextView != null && !TextUtils.isEmpty(itemTitle)) {
            titleTextView.setText(itemTitle);

            // The text's measured width is only known after layout, so the choice between a short
            // and a long title is deferred to the next global layout pass.
            titleTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                    .OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the listener runs only once; the setTextSize calls below
                    // cause another layout pass, which would otherwise call it again.
                    titleTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int textViewWidth = titleTextView.getMeasuredWidth();
                    // The listener is already removed at this point, so a zero width keeps the
                    // current size and line setting until the title is set again.
                    if (textViewWidth <= 0) { // sometimes it isn't ready yet
                        return;
                    }

                    Paint textViewPaint = titleTextView.getPaint();

                    // Usable width excludes padding; for example, a 400px view with 20px padding
                    // on each side leaves 360px.
                    float maxWidthValue = textViewWidth - titleTextView.getPaddingLeft() -
                            titleTextView.getPaddingRight();

                    // The title is measured with the current paint before any resizing; a title
                    // wider than one line gets two lines and the long-title size.
                    if (textViewPaint.measureText(itemTitle) > maxWidthValue) {
                        titleTextView.setMaxLines(2);
                        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils
                                .getPixelDimensionRes(context, R.dimen
                                        .chain_play_txt_size_long_title));
                    } else {
                        titleTextView.setSingleLine();
                        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils
                                .getPixelDimensionRes(context, R.dimen
                                        .chain_play_txt_size_short_title));
                    }
                }
            });
        }
    }

    @OnClick(R.id.layout_close)
    protected void closeViewClicked() {
        if (onUpNextListener != null) {
            onUpNextListener.onCloseClicked();
        }
    }

    @OnClick(R.id.layout_up_next_content)
    protected void playNextClicked() {
        if (onUpNextListener != null) {
            onUpNextListener.onPlayNextClicked();
        }
    }

    public void setOnUpNextListener(final OnUpNextListener listener) {
        this.onUpNextListener = listener;
    }

    public void setViewModel(final WWEPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setPlayerDataProvider(
            ChainPlayAnimationHelper.PlayerDataProvider playerDataProvider) {
        this.chainPlayAnimationHelper.setPlayerDataProvider(playerDataProvider);
    }

    public void startCountdown() {
        // viewModel is dereferenced here, so setViewModel must be called before this method.
        chainPlayAnimationHelper.startCountdown(
                progress -> {
                    // The helper's progress is scaled by 1000 into the bar's integer value, so
                    // 0.25 becomes 250; invalidate forces a redraw.
                    circularCountdown.setCurrentValue((int) (progress * 1000.0f));
                    circularCountdown.invalidate();
                },
                viewModel.getChainPlayCountDownMillisecond(),
                () -> {
                    if (onUpNextListener != null) {
                        onUpNextListener.onCountDownFinished();
                    }
                });
    }

    public void stopCountdown() {
        chainPlayAnimationHelper.stopCountdown();
    }

    public boolean isCountdownRunning() {
        return chainPlayAnimationHelper.isCountdownRunning();
    }

    public void layoutRequestFocus() {
        if (upNextLayout != null) {
            upNextLayout.requestFocus();
        }
    }

    public void setCanCancel(boolean canCancel) {
        // closeLayout is not null-checked, so this relies on the binding done in the constructor.
        closeLayout.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        invalidate();
    }


    /**
     * Click callbacks arrive through the ButterKnife binding, and onCountDownFinished arrives from
     * the helper's completion action.
     */
    public interface OnUpNextListener {

        void onCloseClicked();

        void onCountDownFinished();

        void onPlayNextClicked();
    }
}
