/*
 * Builds and drives the hero block at the top of an item detail page: a title or branded logo, the
 * synopsis, duration or season count, classification, a star rating and the watch, trailer,
 * bookmark and rate buttons. The constructor inflates the hero row layout into itemView and binds
 * the views; the first bindPageEntry call then fills in content, resolves the watch state,
 * bookmark and rating, and reports a detail-viewed event. All data and actions go through the
 * shared DhHeroViewModel. Network results and profile-change streams are kept in the inherited
 * disposable, and their callbacks re-render the buttons. Focus landing on a button expands the
 * metadata and hero image, while D-pad down from the action row collapses them and dims the
 * buttons.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.RateDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;
import axis.androidtv.sdk.app.utils.DialogUtils;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.text.MessageFormat;

/**
 * Population waits for bindPageEntry, which calls the base implementation first;
 * populateBrandedTitleImage and collapse/expand read the inherited pageFragment.
 */
public class DhHeroViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<ItemDetailViewModel> {
    public static final String ACTION_FRAGMENT_DESTROY = "on_fragment_destroy";

    @BindView(R.id.txt_item_detail_header_title)
    TextView txtTitle;
    @BindView(R.id.img_branded_title)
    ImageView imgBrandedTitle;
    @BindView(R.id.dh_synopsis_layout)
    CustomRelativeLayout synopsisLayout;
    @BindView(R.id.txt_episode_title_resume)
    TextView txtResumeTitle;
    @BindView(R.id.synopsis_more)
    TextView txtSynopsisMore;
    @BindView(R.id.txt_dh_synopsis)
    TextView txtSynopsis;
    @BindView(R.id.dh_meta_data_layout)
    TableRow metaDataLayout;
    @BindView(R.id.txt_duration)
    TextView txtDuration;
    @BindView(R.id.txt_num_of_seasons)
    TextView txtNumOfSeasons;
    @BindView(R.id.txt_duration_line)
    TextView txtDurationLine;
    @BindView(R.id.txt_classification_rating)
    TextView txtClassificationRating;
    @BindView(R.id.txt_classification_rating_line)
    TextView txtClassificationRatingLine;
    @BindView(R.id.item_detail_main_actions)
    CustomTableRow mainActionLayout;
    @BindView(R.id.btn_item_detail_watch)
    TextView btnWatch;
    @BindView(R.id.btn_trailer)
    TextView btnTrailer;
    @BindView(R.id.btn_bookmark)
    ImageButton btnBookmark;
    @BindView(R.id.btn_rating)
    ImageButton btnRate;
    @BindView(R.id.rat_item_rating)
    RatingBar ratItemRating;
    @BindView(R.id.txt_total_user_rating_count)
    TextView txtTotalUserRatingCount;

    /**
     * Titles of this many characters or more switch to the long-title text size, e.g. a
     * 19-character title keeps the layout's size and a 20-character one does not.
     */
    private static final int TITLE_RESIZE_CHARACTER_LIMIT = 20;
    /**
     * Alpha applied to all four action buttons when the metadata collapses; ALPHA_EXPAND restores
     * them.
     */
    private static final float ALPHA_COLLAPSE = 0.7F;
    private static final float ALPHA_EXPAND = 1.0F;

    /**
     * Layout resource that registerViewItems inflates and appends to itemView.
     */
    private int rowResourceId;
    private LinearLayout heroLayout;
    private RateDialogFragment rateDialogFragment;
    private String pagePath;
    private DhHeroViewModel dhViewModel;
    /**
     * Makes bindPageEntry populate, resolve watch state, bookmark and rating, and send the viewed
     * event once per holder, however often it is bound.
     */
    private boolean isFirstBindPage = true;
    /**
     * Cleared by focusView, so the watch button takes focus automatically only the first time it
     * is shown; later refreshes, such as a WATCHED profile action, do not move focus.
     */
    private boolean isFirstFocusWatchBtn = true;

    /**
     * registerViewItems runs here, so views are bound before any bind call; dhViewModel must
     * already answer queries because setupHeroComponent asks it about trailers.
     */
    public DhHeroViewHolder(View itemView, DhHeroViewModel dhViewModel, int heroLayoutRes) {
        super(itemView);
        rowResourceId = heroLayoutRes;
        this.dhViewModel = dhViewModel;
        registerViewItems();
    }

    @Override
    public void registerViewItems() {
        // Inflated without a parent and then added by hand; itemView must be a ViewGroup or the
        // cast throws.
        heroLayout = (LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(rowResourceId, null);
        ((ViewGroup)itemView).addView(heroLayout);
        // Read once here so every later player launch can pass the same page path.
        getPagePath();
        setupHeroComponent();
    }

    @Override
    public void populate() {
        // Subscriptions are added before dhViewModel.bind(disposable), so the holder is already
        // listening when the view model is bound.
        listenToProfileActionUpdates();
        dhViewModel.bind(disposable);
        populateHeroComponent();
    }

    @Override
    public void initialise(ItemDetailViewModel itemDetailViewModel) {

    }

    @Override
    public void unbind() {

    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // Flag flips before populate so the one-time work cannot run again for this holder.
        if (isFirstBindPage) {
            isFirstBindPage = false;
            populate();
            initWatchState();
            populateBookmark();
            getItemRating();
            dhViewModel.triggerAnalyticsEvent(ItemEvent.Type.ITEM_DETAIL_VIEWED);
        }
    }

    @Override
    public void handleBackToTop() {
        // Restores the expanded views; hero image and button styling change through onFocusChange
        // when setupMainActionFocus moves focus onto a button.
        synopsisLayout.setVisibility(View.VISIBLE);
        metaDataLayout.setVisibility(View.VISIBLE);
        setupMainActionFocus();
    }

    @OnClick({R.id.btn_item_detail_watch, R.id.btn_trailer, R.id.btn_bookmark, R.id.btn_rating, R.id.dh_synopsis_layout})
    protected void onClick(View v) {
        // Dispatches on view id; the synopsis layout is also clickable and routes to
        // showMoreSynopsis.
        switch (v.getId()) {
            case R.id.btn_item_detail_watch:
                onWatchBtnClick();
                break;
            case R.id.btn_trailer:
                OpenPageUtils.openPlayerPage(itemView.getContext(), dhViewModel.getPlayableTrailerId(), pagePath);
                break;
            case R.id.btn_bookmark:
                // Signed-out users are sent to sign-in instead of toggling the bookmark.
                if (dhViewModel.isAuthorized()) {
                    bookmark();
                } else {
                    startSignIn();
                }
                break;
            case R.id.btn_rating:
                showRatingDialog();
                break;
            case R.id.dh_synopsis_layout:
                showMoreSynopsis();
                break;
            default:
                break;
        }
    }

    @OnFocusChange({R.id.btn_item_detail_watch, R.id.btn_trailer, R.id.btn_bookmark, R.id.btn_rating})
    protected void onFocusChange(View v, boolean isFocused) {
        // Only focus gain expands; losing focus does nothing here, and collapsing happens only
        // through the action row's D-pad down listener.
        if (isFocused) {
            expandMetaData();
        }
    }

    private void getPagePath() {
        // The tag may be absent, in which case pagePath stays null and is passed on as null.
        Object pathObj = itemView.getTag(R.string.key_category_page_path);
        pagePath = pathObj == null ? null : pathObj.toString();
    }

    private void initWatchState() {
        dhViewModel.initWatchState();
        // For CHECK_NEXT_EPISODE the watch button is not shown here; it appears when
        // getNextEpisodeAction emits and its subscriber in listenToProfileActionUpdates calls
        // showWatchButtonAndSynopsis.
        if (dhViewModel.getWatchState() == DhHeroViewModel.WatchState.CHECK_NEXT_EPISODE) {
            dhViewModel.checkNextEpisodeAvailable(disposable);
        } else {
            showWatchButtonAndSynopsis();
        }
    }

    private void showWatchButtonAndSynopsis() {
        // When a next title applies, the synopsis area shows the next episode's heading and
        // description instead of the item's own.
        if (dhViewModel.shouldShowNextTitle()) {
            populateNextSynopsis();
        } else {
            populateSynopsis();
        }
        btnWatch.setVisibility(View.VISIBLE);
        // Button text comes from the view model and so follows the resolved watch state.
        btnWatch.setText(dhViewModel.getWatchBtnText(itemView.getContext()));
        if (isFirstFocusWatchBtn) {
            focusView(btnWatch);
        }
    }

    private void populateBookmark() {
        if (dhViewModel.isItemBookmarked()) {
            btnBookmark.setBackgroundResource(R.drawable.bookmarked_btn_bg);
        } else {
            btnBookmark.setBackgroundResource(R.drawable.bookmark_btn_bg);
        }
    }

    /**
     * Also registered as the action row's D-pad down listener; synopsis and metadata always hide,
     * but the hero image and button styling change only when the page is an ItemDetailFragment.
     */
    public void collapseMetaData() {
        synopsisLayout.setVisibility(View.GONE);
        metaDataLayout.setVisibility(View.GONE);
        if (pageFragment instanceof ItemDetailFragment) {
            ((ItemDetailFragment) pageFragment).collapseHeroImage();
            // Collapsed bookmark icons are mipmaps, while the rating button uses collapsed
            // drawables chosen by whether the user has rated.
            resetMainBtn(R.mipmap.bookmark_collapsed_bookmarked, R.mipmap.bookmark_collapsed_default,
                    isUserRated() ? R.drawable.rating_rated_btn_bg_collasped : R.drawable.rating_btn_bg_collasped, ALPHA_COLLAPSE);
        }
    }

    private void expandMetaData() {
        synopsisLayout.setVisibility(View.VISIBLE);
        metaDataLayout.setVisibility(View.VISIBLE);
        if (pageFragment instanceof ItemDetailFragment) {
            ((ItemDetailFragment) pageFragment).expandHeroImage();
            resetMainBtn(R.drawable.bookmarked_btn_bg, R.drawable.bookmark_btn_bg,
                    isUserRated() ? R.drawable.rating_rated_btn_bg : R.drawable.rating_btn_bg, ALPHA_EXPAND);
        }
    }

    private void showMoreSynopsis() { }

    /**
     * Bookmark background is chosen from the view model's current state, so a bookmark toggled
     * while collapsed keeps the right look on expand.
     */
    private void resetMainBtn(int bookmarkedResId, int notBBookmarkedResId, int ratingBtnResId, float alpha) {
        btnBookmark.setBackgroundResource(dhViewModel.isItemBookmarked() ? bookmarkedResId : notBBookmarkedResId);
        btnRate.setBackgroundResource(ratingBtnResId);
        setMainBtnAlpha(alpha);
    }

    private boolean isUserRated() {
        // A positive rating means the user has rated; zero means no personal rating.
        return dhViewModel.getItemRating() > 0;
    }

    private void setSynopsisFocusable() {
        // Deferred with post so the check runs after the new text can be laid out; before that
        // getLayout may be null and the synopsis would stay unfocusable.
        txtSynopsis.post(() -> synopsisLayout.setFocusable(isSynopsisEllipsis()));
    }

    private void setupHeroComponent() {
        // Must come first: every later step in setup reads the bound view fields.
        ButterKnife.bind(this, itemView);
        setupViewTags();
        // D-pad down from the synopsis goes straight to the watch button.
        synopsisLayout.setNextFocusDownId(btnWatch.getId());
        btnTrailer.setVisibility(dhViewModel.isTrailersAvailable() ? View.VISIBLE : View.GONE);
        setupComponentListeners();
    }

    private void setupViewTags() {
        // Every action button gets the no-scroll marker and the same pre-scroll-down offset in
        // pixels; the action row gets the reset-child-focus marker.
        int offset = UiUtils.getPixelDimensionRes(itemView.getContext(), R.dimen.dh_scroll_down_offset);
        // Single-argument setTag sets the view's plain tag, separate from the keyed tags.
        synopsisLayout.setTag(R.string.key_dh_view_holder_tag);
        synopsisLayout.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        btnWatch.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        btnWatch.setTag(R.string.tag_exactly_pre_scroll_down, offset);
        btnBookmark.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        btnBookmark.setTag(R.string.tag_exactly_pre_scroll_down, offset);
        btnRate.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        btnRate.setTag(R.string.tag_exactly_pre_scroll_down, offset);
        btnTrailer.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        btnTrailer.setTag(R.string.tag_exactly_pre_scroll_down, offset);
        mainActionLayout.setTag(R.string.key_reset_child_focus, R.string.key_reset_child_focus);
    }

    private void setupComponentListeners() {
        // The "more" label shows only while the synopsis has focus and its text is truncated.
        synopsisLayout.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (isSynopsisEllipsis()) {
                    txtSynopsisMore.setVisibility(View.VISIBLE);
                }
            } else {
                txtSynopsisMore.setVisibility(View.GONE);
            }
        });
        mainActionLayout.setOnDpadDownListener(this::collapseMetaData);
    }

    private void onWatchBtnClick() {
        // A null state is only logged; nothing opens.
        if (dhViewModel.getWatchState() == null) {
            AxisLogger.instance().e("Watch state is null when watch button click.");
        } else {
            switch (dhViewModel.getWatchState()) {
                case WATCH:
                case RESUME:
                case NEXT_EPISODE:
                    // WATCH, RESUME and NEXT_EPISODE all open the player with the view model's
                    // video id, then report a watched event.
                    OpenPageUtils.openPlayerPage(itemView.getContext(), dhViewModel.getVideoId(), pagePath);
                    dhViewModel.triggerAnalyticsEvent(ItemEvent.Type.ITEM_WATCHED);
                    break;
                case SUBSCRIBE:
                    // The offered event is reported whether the user is sent to the subscribe
                    // dialog or to sign-in.
                    openSubscribeDialog();
                    dhViewModel.triggerItemOfferedEvent();
                    break;
                default:
                    AxisLogger.instance().e("Unknown watch state when watch button click.");
            }
        }
    }

    private void bookmark() {
        // The current bookmark state picks delete or add; the button background changes only on
        // success, and failures show a toast before reaching the subscriber.
        if (dhViewModel.isItemBookmarked()) {
            disposable.add(dhViewModel.deleteBookmark()
                    .doOnError(throwable -> ToastUtils.showToast(itemView.getContext(), "Remove bookmark failed"))
                    .doOnComplete(() -> {
                        btnBookmark.setBackgroundResource(R.drawable.bookmark_btn_bg);
                        // Analytics gets false for a removal and true for an addition.
                        dhViewModel.triggerAnalyticsEvent(ItemEvent.Type.ITEM_BOOKMARKED, false);
                    }).subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
        } else {
            disposable.add(dhViewModel.bookmarkItem()
                    .doOnError(throwable -> ToastUtils.showToast(itemView.getContext(), "Bookmark failed"))
                    .doOnSuccess(bookmark -> {
                        btnBookmark.setBackgroundResource(R.drawable.bookmarked_btn_bg);
                        dhViewModel.triggerAnalyticsEvent(ItemEvent.Type.ITEM_BOOKMARKED, true);
                    }).subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
        }
    }

    private void showRatingDialog() {
        if (dhViewModel.isAuthorized()) {
            // The dialog starts from the title and the user's current rating; the selected value
            // is cast to int before rating.
            rateDialogFragment = RateDialogFragment.newInstance(dhViewModel.getTitle(), dhViewModel.getItemRating());
            // The context must be a FragmentActivity for the fragment manager cast.
            rateDialogFragment.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "");
            rateDialogFragment.setRatingListener(selected -> rating((int) selected));
        } else {
            startSignIn();
        }
    }

    private void rating(int rating) {
        // The dialog is dismissed on both success and failure; the bar is redrawn from the rating
        // returned by the call.
        disposable.add(dhViewModel.rateItem(rating)
                .doOnError(throwable -> {
                    rateDialogFragment.dismiss();
                    ToastUtils.showToast(itemView.getContext(), "Rating failed");
                }).doOnSuccess(userRating -> {
                    rateDialogFragment.dismiss();
                    updateRatingBar(userRating.getRating());
                    // Integer division halves the rating for analytics, e.g. 8 becomes 4 and 7
                    // becomes 3.
                    dhViewModel.triggerAnalyticsEvent(ItemEvent.Type.ITEM_RATED, rating / 2);
                }).subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    private void updateRatingBar(int rating) {
        // A personal rating shows in marigold with the user-rating label; zero or less falls back
        // to the aggregate star count and rating count in the primary colour.
        if (rating > 0) {
            ratItemRating.setRating(dhViewModel.getRatingStar(rating));
            txtTotalUserRatingCount.setText(itemView.getResources().getString(R.string.txt_user_rating));
            updateRatingBarColorStyle(ratItemRating, itemView.getContext(), R.color.marigold);
        } else {
            ratItemRating.setRating(dhViewModel.getRatingStarCount());
            txtTotalUserRatingCount.setText(itemView.getResources().getString(R.string.txt_rating_number, dhViewModel.getRatingCount()));
            updateRatingBarColorStyle(ratItemRating, itemView.getContext(), R.color.colorPrimary);
        }
        txtTotalUserRatingCount.setVisibility(View.VISIBLE);
    }

    private void getItemRating() {
        // Signed-out users always see the aggregate, as updateRatingBar(0) takes the else branch.
        if (dhViewModel.isAuthorized()) {
            updateRatingBar(dhViewModel.getItemRating());
        } else {
            updateRatingBar(0);
        }
    }

    private void startSignIn() {
        OpenPageUtils.openSignInPageForResult(itemView.getContext(), false, dhViewModel.getWebSiteUrl(), dhViewModel.isAuthorized());
    }

    private void openSubscribeDialog() {
        if (dhViewModel.isAuthorized()) {
            // Signed-in users get the subscribe dialog; others go to sign-in first.
            DialogUtils.showDialogWithCode(104);
        } else {
            startSignIn();
        }
    }

    private void updateRatingBarColorStyle(RatingBar ratingBar, Context context, int levelTwoAndThree) {
        // Expects the progress drawable to be a LayerDrawable with at least three layers: index 0
        // is tinted pinkish grey and indices 1 and 2 take the passed colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        Drawable lvlOneMask = stars.getDrawable(0);
        Drawable lvlTwoMask = stars.getDrawable(1);
        Drawable lvlThreeMask = stars.getDrawable(2);
        DrawableCompat.setTint(DrawableCompat.wrap(lvlOneMask), ContextCompat.getColor(context, R.color.pinkish_grey));
        DrawableCompat.setTint(DrawableCompat.wrap(lvlTwoMask), ContextCompat.getColor(context, levelTwoAndThree));
        DrawableCompat.setTint(DrawableCompat.wrap(lvlThreeMask), ContextCompat.getColor(context, levelTwoAndThree));
        // API 23 and up use setProgressDrawable; older versions use setProgressDrawableTiled.
        if (Build.VERSION.SDK_INT >= 23) {
            ratingBar.setProgressDrawable(stars);
        } else {
            ratingBar.setProgressDrawableTiled(stars);
        }
    }

    private void setMainBtnAlpha(float alpha) {
        btnWatch.setAlpha(alpha);
        btnTrailer.setAlpha(alpha);
        btnBookmark.setAlpha(alpha);
        btnRate.setAlpha(alpha);
    }

    /**
     * Checks the last visible line for ellipsis: the line count is clamped to maxLines, e.g. six
     * laid-out lines with maxLines 4 tests line index 3; a null layout or zero lines gives false.
     */
    private boolean isSynopsisEllipsis() {
        Layout textLayout = txtSynopsis.getLayout();
        boolean isEllipsis = false;
        if (textLayout != null) {
            int lastLine = textLayout.getLineCount();
            if (lastLine > txtSynopsis.getMaxLines()) {
                lastLine = txtSynopsis.getMaxLines();
            }
            if (lastLine > 0) {
                isEllipsis = textLayout.getEllipsisCount(lastLine - 1) > 0;
            }
        }
        return isEllipsis;
    }

    private void populateHeroComponent() {
        populateTitle();
        populateSynopsis();
        setupMetadata();
        // The DH2 template centres the hero content; other templates keep the layout's alignment
        // and get the title start-gap adjustment.
        if (dhViewModel.isTemplateAvailable(PageEntryTemplate.DH2)) {
            centerAlignContent();
        }
    }

    private void populateTitle() {
        // A branded image replaces the text title entirely.
        if (dhViewModel.isBrandedImageAvailable()) {
            populateBrandedTitleImage(imgBrandedTitle);
            txtTitle.setVisibility(View.GONE);
        } else {
            String title = dhViewModel.getTitle();
            UiUtils.setTextWithVisibility(txtTitle, title);
            if (!StringUtils.isNull(title)) {
                // Size is set in pixels from the long-title dimension.
                if (title.length() >= TITLE_RESIZE_CHARACTER_LIMIT) {
                    txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimension(R.dimen.text_size_item_detail_long_title));
                }
                txtTitle.setText(title);
                // Runs after setText because it reads the title's first character.
                resetTitleStartGap();
                UiUtils.setContentDescription(true, txtTitle, R.string.txt_dh_cd_title_heading, title);
            } else {
                txtTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adjusts the title's left margin by its first character: straight-edged glyphs get no margin,
     * rounded glyphs a quarter of it.
     */
    private void resetTitleStartGap() {
        // Skipped for DH2, whose title is centred. A first character in neither set leaves the
        // margin alone, e.g. "Avatar" is unchanged while "Cars" turns a 40px margin into 10px.
        if (!dhViewModel.isTemplateAvailable(PageEntryTemplate.DH2)
                && txtTitle.getText() != null && !StringUtils.isNull(txtTitle.getText().toString())) {
            String firstChar = txtTitle.getText().toString().substring(0, 1);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) txtTitle.getLayoutParams();
            if (firstChar.matches("[BDEFHIKLMNPRU1]")) {
                params.leftMargin = 0;
                txtTitle.setLayoutParams(params);
            } else if (firstChar.matches("[CGOQSZ0567]")) {
                params.leftMargin /= 4;
                txtTitle.setLayoutParams(params);
            }
        }
    }

    private void populateBrandedTitleImage(ImageView brandedTitleView) {
        brandedTitleView.setVisibility(View.VISIBLE);
        // The same width and height feed the layout params and the image request, so the loaded
        // logo matches its view.
        int brandedTitleWidth = UiUtils.getIntegerRes(itemView.getContext(), R.integer.branded_title_width);
        int brandedTitleHeight = UiUtils.getIntegerRes(itemView.getContext(), R.integer.branded_title_height);
        ViewGroup.LayoutParams layoutParams = brandedTitleView.getLayoutParams();
        layoutParams.width = brandedTitleWidth;
        layoutParams.height = brandedTitleHeight;
        brandedTitleView.setLayoutParams(layoutParams);
        new ImageLoader(pageFragment).loadImage(brandedTitleView,
                dhViewModel.getImages(), AppImageType.fromString("brand"),
                brandedTitleWidth, brandedTitleHeight, null);
    }

    private void populateSynopsis() {
        // The resume heading belongs to the next-episode synopsis only, so it is hidden here.
        txtResumeTitle.setVisibility(View.GONE);
        txtSynopsis.setText(dhViewModel.getDescription());
        UiUtils.setContentDescription(false, txtSynopsis, R.string.txt_dh_cd_synopsis, dhViewModel.getDescription());
        setSynopsisFocusable();
    }

    private void setupMetadata() {
        if (dhViewModel.isMovieDetail()) {
            // getDuration() is unboxed with intValue(), so movie details need a non-null duration;
            // MessageFormat groups digits by locale, e.g. 1500 becomes "1,500" before the minutes
            // label.
            String durationDigit = MessageFormat.format("{0} {1}", dhViewModel.getDuration().intValue(), itemView.getResources().getString(R.string.txt_duration_minutes));
            txtDuration.setVisibility(View.VISIBLE);
            txtDuration.setText(durationDigit);
            UiUtils.setContentDescription(true, txtDuration, R.string.txt_dh_cd_duration, durationDigit);
            txtDurationLine.setVisibility(View.VISIBLE);
        } else {
            // Series pages hand the seasons view to the view model to fill.
            dhViewModel.setupSeasonsCount(txtNumOfSeasons);
        }
        setClassificationSummary();
        ratItemRating.setVisibility(View.VISIBLE);
        // Signed-out users see the aggregate star count here; signed-in users get their own rating
        // later through getItemRating.
        if (!dhViewModel.isAuthorized()) {
            ratItemRating.setRating(dhViewModel.getRatingStarCount());
        }
    }

    private void populateNextSynopsis() {
        // Heading is formatted from the next season number, episode number and episode title, in
        // that order.
        txtResumeTitle.setText(String.format(itemView.getResources().getString(R.string.text_item_detail_resume_title),
                dhViewModel.getNextSeasonNumber(), dhViewModel.getNextEpisodeNumber(), dhViewModel.getNextEpisodeTitle()));
        txtResumeTitle.setVisibility(View.VISIBLE);
        txtSynopsis.setText(dhViewModel.getNextEpisodeDescription());
        UiUtils.setContentDescription(false, txtSynopsis, R.string.txt_dh_cd_synopsis, dhViewModel.getNextEpisodeDescription());
        setSynopsisFocusable();
    }

    private void setClassificationSummary() {
        // Without a classification the rating text and its separator are left untouched.
        if (dhViewModel.getClassificationSummery() != null) {
            txtClassificationRating.setVisibility(View.VISIBLE);
            txtClassificationRating.setText(dhViewModel.getClassificationSummery().getName());
            UiUtils.setContentDescription(false, txtClassificationRating, R.string.txt_dh_cd_metadata, dhViewModel.getClassificationSummery().getName());
            txtClassificationRatingLine.setVisibility(View.VISIBLE);
        }
    }

    private void centerAlignContent() {
        heroLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        txtTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        txtResumeTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        txtSynopsis.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        UiUtils.setRelativeLayoutRule(RelativeLayout.CENTER_HORIZONTAL, txtResumeTitle, false);
        UiUtils.setRelativeLayoutRule(RelativeLayout.CENTER_HORIZONTAL, txtSynopsis, false);
        int startPadding = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_start_synopsis);
        int endPadding = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_end_synopsis);
        int bottomPadding = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.padding_bottom_synopsis);
        // Top padding is set to zero; start, end and bottom come from dimension resources.
        txtSynopsis.setPadding(startPadding, 0, endPadding, bottomPadding);
    }

    private void listenToProfileActionUpdates() {
        // Two streams re-render the hero: profile actions, and the next-episode result that
        // reveals the watch button; errors are only logged.
        disposable.add(dhViewModel.getPopulateProfileAction()
                .subscribe(this::populateProfileAction, this::onError));
        disposable.add(dhViewModel.getNextEpisodeAction()
                .subscribe(t -> showWatchButtonAndSynopsis(), this::onError));
    }

    private void onError(Throwable throwable) {
        // Guards against a null throwable when building the log message.
        AxisLogger.instance().e(throwable == null ? "Unknown error" : throwable.getMessage());
    }

    private void populateProfileAction(ProfileModel.Action action) {
        // Bookmark changes refresh the icon, a rating refreshes the bar, and a watch recomputes
        // the watch state and button.
        switch (action) {
            case BOOKMARK_ADD:
            case BOOKMARK_REMOVE:
                populateBookmark();
                break;
            case RATED:
                getItemRating();
                break;
            case WATCHED:
                initWatchState();
                break;
            default:
                break;
        }
    }

    private void focusView(View focusView) {
        // Focus is taken only outside season and episode detail pages and only when nothing inside
        // itemView already has focus; the view is still recorded as last focused.
        if (!dhViewModel.isSeasonDetailPage() && !dhViewModel.isEpisodeDetailPage()
                && ((ViewGroup) itemView).getFocusedChild() == null) {
            focusView.requestFocus();
        }
        mainActionLayout.setLastFocusView(focusView);
        isFirstFocusWatchBtn = false;
    }

    private void setupMainActionFocus() {
        // Returns focus to the button focused before, else falls back to the watch button.
        if (mainActionLayout.getLastFocusView() != null) {
            mainActionLayout.getLastFocusView().requestFocus();
        } else {
            focusView(btnWatch);
        }
    }
}
