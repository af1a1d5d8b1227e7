/*
 * Renders the full-screen hero header at the top of a TV browse page. The constructor inflates the
 * row layout, binds its views and sizes the root. bindPageEntry takes a schedule view model and a
 * HeroSupport from the host fragment when it offers them, then asks the HeroViewModel for a
 * HeroUiHeaderModel and passes it to populate. For the WWENOWH1 template it first waits for the
 * on-now schedule. populate fills the metadata, logo, more link, bookmark and watch buttons, and
 * chooses the live info by template. Clicks go back to the view model for navigation, analytics
 * and bookmark changes.
 */
package axis.androidtv.sdk.wwe.ui.browse.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.ui.browse.viewmodel.HeroMetadataHandler;
import axis.android.sdk.wwe.shared.ui.browse.viewmodel.HeroUiHeaderModel;
import axis.android.sdk.wwe.shared.ui.browse.viewmodel.HeroViewModel;
import axis.android.sdk.wwe.shared.ui.schedule.model.ScheduleModel;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.android.sdk.wwe.shared.util.ContentTypeUtil;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.ToastHelper;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.wwe.ui.dialog.FullDescriptionDialogFragment;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;
import axis.androidtv.sdk.wwe.ui.profile.BookmarkDialogFragment;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

public class HeroHeaderViewHolder extends BasePageEntryViewHolder {
    private static final String TAG = HeroHeaderViewHolder.class.getSimpleName();

    private HeroViewModel viewModel;
    private ScheduleViewModel scheduleViewModel;
    private HeroSupport heroSupport;

    /**
     * Last non-empty model given to populate; the watch, secondary and more click handlers read
     * path, title and synopsis from it, so they rely on populate having run first.
     */
    private HeroUiHeaderModel uiModel;
    /**
     * Taken from uiModel in populate; the bookmark click returns early while it is null.
     */
    private ItemSummary itemSummary;
    private Context context;
    private int rowResourceId;
    /**
     * Cached bookmark state, refreshed from the view model by updateBookmarkStatus and passed to
     * addOrRemoveBookmark so the view model can choose between add and remove.
     */
    private boolean isBookmarked;
    /**
     * Header templates for which shouldShowBookmarkButton is asked to hide the bookmark button.
     */
    private String[] excludedBookmarkTemplates = {
            PageEntryTemplate.WWENOWH1.toString(),
            PageEntryTemplate.WWEEPGH1.toString()
    };

    @BindDrawable(R.drawable.ic_buttons_add_to_list)
    Drawable iconAdd;

    @BindDrawable(R.drawable.ic_buttons_remove_to_list)
    Drawable iconRemove;

    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    @BindView(R.id.wrapperLive)
    View liveContainer;

    @BindView(R.id.txtLiveTag)
    TextView txtLiveTag;

    @BindView(R.id.txtLive)
    TextView txtLive;

    @BindView(R.id.txtReferenceTag)
    TextView txtReferenceTag;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtSubtitle)
    TextView txtSubtitle;

    @BindView(R.id.txtEpisode)
    TextView txtEpisode;

    @BindView(R.id.txtSynopsis)
    TextView txtSynopsis;

    @BindView(R.id.metadata_tagline)
    TextView txtTagline;

    @BindView(R.id.txtLanguageAvailability)
    TextView txtLanguageAvailability;

    @BindView(R.id.btnWatch)
    Button btnWatch;

    @BindView(R.id.btnSecondary)
    Button btnSecondary;

    @BindView(R.id.btnBookmark)
    Button btnBookmark;

    @BindView(R.id.txtMore)
    TextView txtMore;

    @BindView(R.id.txtLicenceTag)
    TextView txtLicenceTag;

    @BindView(R.id.layout_root)
    ConstraintLayout rootLayout;

    private ToastHelper toastHelper;

    public HeroHeaderViewHolder(final View itemView,
                                HeroViewModel viewModel,
                                int rowResourceId) {
        super(itemView);

        this.context = itemView.getContext();
        this.viewModel = viewModel;

        // Must be assigned before registerViewItems, which inflates this layout id before binding
        // views into it.
        this.rowResourceId = rowResourceId;
        registerViewItems();

        this.toastHelper = new ToastHelper();
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);

        // Only CategoryOnNowFragment supplies a schedule view model; with other hosts the field
        // keeps whatever it held before, which is null on a first bind.
        if (pageFragment instanceof CategoryOnNowFragment) {
            scheduleViewModel = ((CategoryOnNowFragment) pageFragment).getScheduleViewModel();
        }

        if (pageFragment instanceof HeroSupport){
            heroSupport = (HeroSupport) pageFragment;
        }

        // For the on-now template, the schedule is loaded before the UI model is built so the view
        // model can include the on-now item; without a schedule view model it falls through to the
        // plain path.
        if (PageEntryTemplate.fromString(viewModel.getHeaderTemplate()) == PageEntryTemplate.WWENOWH1
                && scheduleViewModel != null) {

            String pageEntryChannel = viewModel.getPageEntryChannel();
            AxisLogger.instance().d("Selected channel " + pageEntryChannel);

            // The subscription is kept in getDisposablesOnStop() so its lifetime follows that
            // container rather than this holder.
            getDisposablesOnStop().add(scheduleViewModel
                    .getOnNowTask(viewModel.getPage().getPath())
                    .subscribe(
                            itemSchedule -> {
                                viewModel.setOnNowItemSchedule(itemSchedule);
                                // Every schedule emission rebuilds the UI model and repopulates
                                // the header, so live info follows schedule updates.
                                viewModel.getUiModel(model -> HeroHeaderViewHolder.this.populate(model));
                            },
                            throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable)
                    )
            );
        } else {
            viewModel.getUiModel(model -> HeroHeaderViewHolder.this.populate(model));
        }
    }

    @Override
    public void unbind() {
        // No binding required here
    }

    @Override
    public void handleBackToTop() {
        super.handleBackToTop();
        requestFocus();
    }

    /**
     * Tries Watch, then Bookmark, then Secondary, and returns the requestFocus result of the first
     * visible one; returns false when none is visible.
     */
    public boolean requestFocus() {
        if (ViewUtil.isViewVisible(btnWatch)) {
            return btnWatch.requestFocus();
        }

        if (ViewUtil.isViewVisible(btnBookmark)) {
            return btnBookmark.requestFocus();
        }

        if (ViewUtil.isViewVisible(btnSecondary)) {
            return btnSecondary.requestFocus();
        }

        return false;
    }

    @OnClick(R.id.btnWatch)
    void openPlayerDetail() {
        viewModel.onWatchClickAnalytics(this.itemSummary);
        viewModel.changePage(uiModel.getPath());
    }

    @OnClick(R.id.btnSecondary)
    void openUpgrade() {
        // Goes to the same path as the watch button but records no watch analytics.
        viewModel.changePage(uiModel.getPath());
    }

    @OnClick(R.id.txtMore)
    void onMoreButtonClick() {
        // Shows the full title and synopsis in a dialog hosted by the page fragment's child
        // fragment manager.
        FullDescriptionDialogFragment
                .newInstance(uiModel.getTitle(), uiModel.getSynopsis())
                .show(this.pageFragment.getChildFragmentManager(), TAG);
    }

    @OnFocusChange({
            R.id.btnWatch,
            R.id.btnSecondary,
            R.id.txtMore
    })
    void onFocusChanged(View view, boolean isFocused) {
        // Forwards focus gained or lost on these views to the host's menu indicator relay; hosts
        // that are not a BaseFragment get nothing.
        if (this.pageFragment instanceof BaseFragment) {
            ((BaseFragment) this.pageFragment)
                    .getMenuIndicatorEventRelay()
                    .accept(isFocused);
        }
    }

    @OnClick(R.id.btnBookmark)
    void onBookmarkButtonClick() {
        if (this.pageFragment.getFragmentManager() == null) {
            return;
        }

        if (itemSummary == null) {
            return;
        }

        viewModel.trackMyListNavClick();

        // Episodes open a dialog that calls back to refresh the icon. Shows and programs toggle
        // directly through the view model. Other types get only the tracking call above.
        if (ContentTypeUtil.isEpisode(itemSummary)) {
            BookmarkDialogFragment bookmarkDialogFragment = BookmarkDialogFragment.newInstance(itemSummary);

            bookmarkDialogFragment.setBookmarkListener(() -> updateBookmarkStatus());

            bookmarkDialogFragment.show(this.pageFragment.getChildFragmentManager(), BookmarkDialogFragment.TAG);
            return;
        }

        if (ContentTypeUtil.isShow(itemSummary) || ContentTypeUtil.isProgram(itemSummary)) {
            disposable.add(
                    viewModel.addOrRemoveBookmark(itemSummary.getId(), isBookmarked)
                            .subscribe(this::onBookmarkUpdated,
                                    throwable -> {
                                        AxisLogger.instance().e(throwable.getMessage());
                                        String errorTitle = this.context.getString(R.string.generic_error_title);
                                        showToastBookmark(errorTitle);

                                        // !isBookmarked is the state the user tried to reach,
                                        // reported with the error.
                                        viewModel.trackMyListAddRemoveButtonError(itemSummary, errorTitle, !isBookmarked);
                                    }
                            )
            );
        }
    }

    private void updateBookmarkIcon() {
        if (this.btnBookmark == null) {
            return;
        }

        Drawable icon = isBookmarked ? iconRemove : iconAdd;

        this.btnBookmark.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    /**
     * Re-reads the state from the view model instead of flipping the flag, so the icon matches
     * whatever the view model now holds.
     */
    private void updateBookmarkStatus() {
        isBookmarked = viewModel.retrieveBookmarkStatus();
        updateBookmarkIcon();
    }

    /**
     * The status is re-read first so the tracking call and the toast describe the new state; for
     * example, a program that was not bookmarked yields the added string filled with the video
     * label, and a show yields the series label.
     */
    private void onBookmarkUpdated() {
        updateBookmarkStatus();

        viewModel.trackMyListAddRemoveButton(itemSummary, isBookmarked);

        String added = context.getString(isBookmarked
                ? R.string.bookmark_dialog_added
                : R.string.bookmark_dialog_removed,
                context.getString(ContentTypeUtil.isProgram(itemSummary)
                        ? R.string.bookmark_dialog_video
                        : R.string.bookmark_dialog_series));
        showToastBookmark(added);
    }

    private void showToastBookmark(String text) {
        toastHelper.showToastTop(this.pageFragment.requireContext(), text, R.layout.layout_toast_wwe, R.id.text_view);
    }

    /**
     * When the button is shown, the status is refreshed first so its icon matches the current
     * bookmark state.
     */
    private void setupBookmarkButton(Double diceVideoId) {
        if (viewModel.shouldShowBookmarkButton(itemSummary, diceVideoId, excludedBookmarkTemplates)) {
            updateBookmarkStatus();

            ViewUtil.setViewVisibility(btnBookmark, View.VISIBLE);
            return;
        }

        ViewUtil.setViewVisibility(btnBookmark, View.GONE);
    }

    private void registerViewItems() {
        addView(rowResourceId);

        ButterKnife.bind(this, itemView);

        initRootViewHeight();
    }

    /**
     * Minimum height is the screen height minus the bottom margin; with a 1080 px screen and a 120
     * px margin that gives 960 px, and WRAP_CONTENT lets taller content grow past it.
     */
    private void initRootViewHeight() {
        int marginBottomSize = context.getResources().getDimensionPixelSize(R.dimen.wweh1_layout_margin_bottom);
        int screenHeight = UiUtils.getScreenHeight(context);

        rootLayout.setMinHeight(screenHeight - marginBottomSize);

        setRootViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The live container is always shown; the tag reads live or on now only when isOnNow is true,
     * and the start time line is hidden when there is no time.
     */
    private void fillLiveInfo(boolean isOnNow, boolean isLive, String formattedStartTime) {
        ViewUtil.setViewVisibility(liveContainer, View.VISIBLE);

        if (isOnNow) {
            ViewUtil.populateTextView(txtLiveTag, context.getString(isLive ? R.string.player_live : R.string.player_on_now));
        } else {
            ViewUtil.setViewVisibility(txtLiveTag, View.GONE);
        }

        // button watch should be always visible
        setupWatchButton(itemSummary, true);

        if (TextUtils.isEmpty(formattedStartTime)) {
            ViewUtil.setViewVisibility(txtLive, View.GONE);
        } else {
            ViewUtil.populateTextViewOrSetToGone(
                    txtLive,
                    context.getString(
                            R.string.player_live_start_time,
                            formattedStartTime
                    ));
        }
    }

    private void populate(HeroUiHeaderModel uiModel) {
        // Compared by identity with the shared empty sentinel; an empty model collapses the row to
        // height 0 and leaves the previous uiModel in place. Any other model restores the sizing,
        // since an earlier empty bind may have collapsed it.
        if (uiModel == HeroViewModel.EMPTY_HERO_UI_HEADER) {
            setRootViewHeight(0);
            return;
        } else {
            initRootViewHeight();
        }

        this.uiModel = uiModel;

        itemSummary = this.uiModel.getItemSummary();

        // hero metadata fill
        HeroMetadataHandler.fillMeta(this.uiModel,
                metaText -> ViewUtil.populateTextViewOrSetToGone(txtTitle, metaText),
                metaText -> ViewUtil.populateTextViewOrSetToGone(txtSubtitle, metaText),
                metaText -> ViewUtil.populateTextViewOrSetToGone(txtSynopsis, metaText),
                metaText -> ViewUtil.populateTextViewOrSetToGone(txtLanguageAvailability, metaText),
                metaText -> ViewUtil.populateTextViewOrSetToGone(txtEpisode, metaText),
                metaText -> ViewUtil.populateTextViewOrSetToGone(txtReferenceTag, metaText),
                metaText -> ViewUtil.populateTextViewOrSetToGone(txtTagline, metaText),
                imageUrl -> {
                    if (this.heroSupport != null) {
                        heroSupport.refreshHeroImage(imageUrl);
                    }
                }
        );

        // Runs after fillMeta because a logo hides the title that fillMeta may just have shown.
        populateLogo(this.uiModel.getLogoUrl());

        // Runs after fillMeta because it checks whether the synopsis view ended up visible.
        setupMoreButton();

        // Reads the DiceVideoId custom field as a Double, null when absent; it drives both the
        // bookmark and the watch button decisions.
        Double diceVideoId = PageUtils.getCustomFieldValueByKey(itemSummary, "DiceVideoId", Double.class, null);

        setupBookmarkButton(diceVideoId);

        PageEntryTemplate template = PageEntryTemplate.fromString(viewModel.getHeaderTemplate());

        switch (template) {
            case WWENOWH1:
                // Without a schedule view model the method returns here, leaving the live info and
                // watch button as they were.
                if (scheduleViewModel == null) {
                    return;
                }

                String pageEntryChannel = viewModel.getPageEntryChannel();
                AxisLogger.instance().d("Selected channel " + pageEntryChannel);

                ScheduleModel scheduleModel = scheduleViewModel
                        .getScheduleModelsById(uiModel.getId(), viewModel.getPage().getPath());

                if (scheduleModel != null) {
                    this.fillLiveInfo(scheduleModel.isOnNow(), scheduleModel.isLive(), scheduleModel.getFormattedStartTime());
                } else {
                    // No schedule entry for this item: the live box is still shown, with no tag
                    // and no start time.
                    this.fillLiveInfo(false, false, null);
                }
                break;

            case WWEEPGH1:
                // EPG headers take their live state and start time straight from the UI model.
                this.fillLiveInfo(uiModel.isEpgOnNow(), uiModel.isEpgLive(), uiModel.getEpgStartTime());

                break;

            default:
                // Watch button is shown only for type 9 items or items with a Dice video id
                if (viewModel.isType9OrHasDiceVideoId(itemSummary, diceVideoId)) {
                    setupWatchButton(itemSummary, uiModel.isLive());
                } else {
                    ViewUtil.setViewVisibility(btnWatch, View.GONE);
                }

                break;
        }

    }

    private void setupMoreButton() {
        if (txtSynopsis == null) {
            return;
        }

        if (txtSynopsis.getVisibility() != View.VISIBLE) {
            ViewUtil.setViewVisibility(txtMore, View.GONE);
            return;
        }

        // Posted so it runs after the text has been laid out; getLayout can be null before that.
        // The More link is shown only if the last line is ellipsized, e.g. five lines of synopsis
        // in a three-line view.
        txtSynopsis.post(() -> {
            Layout layout = txtSynopsis.getLayout();
            if (layout == null) {
                return;
            }

            int ellipsisCount = layout.getEllipsisCount(layout.getLineCount() - 1);

            ViewUtil.setViewVisibility(txtMore, ellipsisCount > 0 ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Tag 1 keeps the watch button and hides the secondary one; tags 2 and 3 set the tag text and
     * background colour and switch to the upgrade button; any other value is only logged.
     */
    private void initLicenceTagAndButtons(HeroUiHeaderModel heroUiHeaderModel) {
        switch (heroUiHeaderModel.getLicenceTag()) {
            case 1:
                ViewUtil.setViewVisibility(btnSecondary, View.GONE);
                setupWatchButton(heroUiHeaderModel.getItemSummary(), heroUiHeaderModel.isLive());
                break;
            case 2:
                ViewUtil.populateTextView(txtLicenceTag, context.getString(R.string.watch_txt_tag_premium));
                txtLicenceTag.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_txt_tag_grey));
                setupUpgradeButton();
                break;
            case 3:
                ViewUtil.populateTextView(txtLicenceTag, context.getString(R.string.watch_txt_tag_vip));
                txtLicenceTag.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_txt_tag_red));
                setupUpgradeButton();
                break;
            default:
                AxisLogger.instance().e("Unknown LicenceTag: " + heroUiHeaderModel.getLicenceTag());
        }
    }

    /**
     * Swaps the watch and bookmark buttons for the secondary button with the watch label; focus is
     * posted so it is requested after the button has become visible and been laid out.
     */
    private void setupUpgradeButton() {
        ViewUtil.setViewVisibility(btnWatch, View.GONE);
        ViewUtil.setViewVisibility(btnBookmark, View.GONE);
        ViewUtil.populateTextViewOrSetToGone(btnSecondary, context.getString(R.string.watch_header_btn_watch));

        if (btnSecondary != null) {
            btnSecondary.post(() -> {
                btnSecondary.setFocusableInTouchMode(true);
                btnSecondary.requestFocus();
            });
        }
    }

    /**
     * A logo replaces the text title; if loading fails, Glide shows the error colour in its place.
     */
    private void populateLogo(String logoUrl) {
        if (TextUtils.isEmpty(logoUrl)) {
            ViewUtil.setViewVisibility(imgLogo, View.GONE);
        } else {
            ViewUtil.setViewVisibility(imgLogo, View.VISIBLE);
            ViewUtil.setViewVisibility(txtTitle, View.GONE);

            Glide
                    .with(context)
                    .load(logoUrl)
                    .apply(new RequestOptions().error(R.color.watch_header_image_error_color))
                    .into(imgLogo);
        }
    }

    /**
     * Live items, or a null item, always get the plain watch label. Otherwise, for a season it
     * checks the next episode's id and for any other type the item's own id, and shows resume when
     * that id has a resume point.
     */
    private void setupWatchButton(ItemSummary itemSummary, boolean isLive) {
        ViewUtil.setViewVisibility(btnWatch, View.VISIBLE);
        int nextStepButton = R.string.watch_header_btn_watch;

        if (isLive || itemSummary == null) {
            ViewUtil.populateTextView(btnWatch, context.getString(R.string.watch_header_btn_watch));
            return;
        }

        String videoId;
        if (itemSummary.getType() == ItemSummary.TypeEnum.SEASON) {
            videoId = viewModel.getNextEpisodeIdBySeason(itemSummary);
        } else {
            videoId = itemSummary.getId();
        }

        if (viewModel.hasResumePoint(videoId)) {
            nextStepButton = R.string.watch_header_btn_resume;
        }

        ViewUtil.populateTextView(btnWatch,
                context.getString(nextStepButton));
    }

    /**
     * Casts to LinearLayout.LayoutParams, so the root layout must sit directly inside a
     * LinearLayout.
     */
    private void setRootViewHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        params.height = height;
        rootLayout.setLayoutParams(params);
    }

}
