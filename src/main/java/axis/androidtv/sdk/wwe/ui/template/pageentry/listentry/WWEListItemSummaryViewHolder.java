/*
 * Fills one rail tile in one of three ways: as a view-all link tile, as a superstar profile card,
 * or as a regular asset card with metadata, badges, progress and a now-playing label. bind picks
 * the path. A non-empty custom link turns the holder into the link tile, and a null row element
 * blanks the text. A custom asset with the Superstar subtype swaps in a different layout, and
 * every other item runs the metadata, badge, progress and image steps in order. The playable and
 * view-all tags that bind writes on itemView are read back by the focus listener to decide whether
 * the watch icon shows.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.listentry;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataHandler;
import axis.android.sdk.wwe.shared.ui.superstars.util.ImageSizeHelper;
import axis.android.sdk.wwe.shared.util.ContentTypeUtil;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.SuperstarUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.android.sdk.wwe.shared.util.glide.CropTransformation;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.superstar.viewmodel.SuperstarsViewModel;
import axis.androidtv.sdk.wwe.utils.EntitlementUtilHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

import java.util.Collections;

public class WWEListItemSummaryViewHolder extends ListItemSummaryViewHolder {
    //Whether this item belongs to the D3 episodes rail row.
    private boolean isD3EpisodesRail;
    //A Boolean value used to set a label on the currently playing item.
    private boolean nowPlaying;
    /**
     * Created on the first superstar bind and reused on later binds of this holder.
     */
    private SuperstarsViewModel superstarsViewModel;
    @BindView(R.id.profile_image_layout)
    protected View imageMainLayout;

    @BindView(R.id.profile_image)
    ImageView profileImageView;

    @BindView(R.id.logo_image)
    ImageView logoImageView;

    @BindView(R.id.superstar_title)
    TextView titleText;

    @BindView(R.id.superstar_sub_title)
    TextView subTitleText;

    /**
     * When this is null, setMoreElementItem shows the link image instead.
     */
    @BindView(R.id.list_item_see_all)
    RelativeLayout seeAllLayout;

    @BindView(R.id.durationView)
    protected TextView txtDuration;

    @BindView(R.id.favorite_icon)
    ImageView favoriteIcon;

    @BindView(R.id.watch_icon)
    ImageView watchIcon;

    @BindView(R.id.lock_icon)
    protected ImageView lockBadge;

    @BindView(R.id.left_bottom_red_text_label)
    TextView leftBottomTextLabel;

    private static final int FIRST_VIEW_CHILD_INDEX = 0;
    protected Context context;
    /**
     * True only on the on-now category page with the schedule template, where progress is always
     * hidden.
     */
    protected boolean isFutureContent;

    private ContentActions contentActions;
    /**
     * When non-empty, this holder is the view-all tile and bind ignores the row element.
     */
    private String customLink;


    protected WWEListItemSummaryViewHolder(Fragment pageFragment, View itemView, ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        super(pageFragment, itemView, listItemConfigHelper);
        this.contentActions = contentActions;
        init();
    }

    protected WWEListItemSummaryViewHolder(Fragment pageFragment, View itemView, ListItemConfigHelper listItemConfigHelper, ContentActions contentActions, String customLink) {
        super(pageFragment, itemView, listItemConfigHelper);
        this.customLink = customLink;
        this.contentActions = contentActions;
        init();
    }

    @Override
    protected void registerViewItems() {
        super.registerViewItems();
        // The adapter writes the D3 episodes rail flag as a tag on itemView before it builds the
        // holder, so the flag can be read here.
        Object tag = itemView.getTag(R.id.tag_player_detail_d3_episode_rail);
        if (tag != null && tag instanceof Boolean && (Boolean) tag) {
            this.isD3EpisodesRail = true;
        }
        // On each focus change, notify the custom focus listener and swap the card background
        // between selected and default. The watch icon shows only while the tile is focused, is
        // playable or in the D3 episodes rail, and has a video id.
        itemView.setOnFocusChangeListener((view, showFavAndWatchIcon) -> {
            onItemViewFocusChanged(showFavAndWatchIcon);
            imageContainer.setBackground(ContextCompat.getDrawable(view.getContext(),
                    showFavAndWatchIcon ? R.drawable.image_card_view_selected : R.drawable.wwe_image_bg_drawable));
            Object tagView = view.getTag(R.id.tag_item_playable);
            if (isD3EpisodesRail || (tagView != null && (boolean) tagView)) {
                Object tagViewAll = view.getTag(R.id.tag_item_view_all);
                // On a view-all tile the watch icon is left as it is.
                if (tagViewAll != null && (boolean) tagViewAll) return;
                ViewUtil.setViewVisibility(watchIcon, showFavAndWatchIcon && hasDiceVideoId(this.getItemSummary()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Superstar cards let their inner profile layout take focus, so its focus is forwarded to the
     * same custom listener; Optional keeps binding from failing when that layout is absent.
     */
    @OnFocusChange(R.id.profile_image_layout)
    @Optional
    void onSuperstarItemFocusChanged(boolean hasFocus) {
        onItemViewFocusChanged(hasFocus);
    }

    private void onItemViewFocusChanged(boolean hasFocus) {
        if (listItemConfigHelper.getOnFocusCustomListener() != null) {
            // Sends the adapter position with the focus state; that position is -1 (NO_POSITION)
            // when the holder has no adapter data.
            listItemConfigHelper.getOnFocusCustomListener().call(hasFocus, getAdapterPosition());
        }
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        // The view-all tile never reads row data; its click sends a made-up link item instead.
        if (!TextUtils.isEmpty(customLink)) {
            setMoreElementItem();
            return;
        }

        this.listItemRowElement = listItemRowElement;

        if (listItemRowElement == null) {
            ViewUtil.setViewVisibility(txtAssetTitle, View.GONE);
            ViewUtil.setViewVisibility(txtAssetSubtitle, View.GONE);
            ViewUtil.setViewVisibility(txtDuration, View.GONE);

            // An empty image map gives no artwork to load for a missing row element.
            imageContainer.loadImage(Collections.emptyMap(), ImageType.fromString("custom"),
                    listItemConfigHelper.getCalculatedItemWidth());
        } else {
            ItemSummary itemSummary = listItemRowElement.getItemSummary();
            itemView.setTag(itemSummary.getId());
            itemView.setOnClickListener((view) -> {
                // nowPlaying is read at click time, so a click on the playing tile sends the
                // page's back-to-top action instead of opening the item.
                if (nowPlaying) {
                    backToTop();
                    return;
                }
                Action1<ItemSummary> itemClickListener = listItemConfigHelper.getItemClickListener();
                if (itemClickListener != null) {
                    itemClickListener.call(itemSummary);
                }
            });
            ItemSummary.TypeEnum type = itemSummary.getType();
            // The profile-card layout is used only for custom assets whose subtype is exactly
            // "Superstar", and the match is case-sensitive.
            if (type == ItemSummary.TypeEnum.CUSTOMASSET && "Superstar".equals(itemSummary.getSubtype())) {
                replaceLayoutForSuperstarRow();
                populateMetadataForSuperstar(itemSummary);

                // The inner layout gets its own click listener because, once the layout is swapped
                // in, focus goes to it before itemView.
                imageMainLayout.setOnClickListener((view) -> {
                    Action1<ItemSummary> itemClickListener = listItemConfigHelper.getItemClickListener();
                    if (itemClickListener != null) {
                        itemClickListener.call(itemSummary);
                    }
                });
            } else {
                // For link items, the title and subtitle are hidden before the metadata pass
                // below.
                if (type == ItemSummary.TypeEnum.LINK) {
                    ViewUtil.setViewVisibility(txtAssetTitle, View.GONE);
                    ViewUtil.setViewVisibility(txtAssetSubtitle, View.GONE);
                }
                CarouselMetadataHandler carouselMetadataHandler = new CarouselMetadataHandler(itemSummary);
                carouselMetadataHandler.process();
                CarouselMetadataHandler.fillMetaCarousel(carouselMetadataHandler.getUiModel(),
                        title -> ViewUtil.populateTextViewOrSetToGone(txtAssetTitle, title),
                        desc -> ViewUtil.populateTextViewOrSetToGone(txtAssetSubtitle, desc),
                        duration -> ViewUtil.populateTextViewOrSetToGone(txtDuration, duration));

                // Order matters: the now-playing flag must be set before setupProgressbar, which
                // hides progress for the playing item, and progress must be settled before the
                // gradient check reads which views are visible.
                setupWatchAndLockBadge(itemSummary);
                setNowPlayingLabel(itemSummary);

                imageContainer.getImageView().setVisibility(View.VISIBLE);
                if (txtAssetBadge != null) {
                    txtAssetBadge.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_orange));
                    ViewUtil.populateTextViewOrSetToGone(txtAssetBadge, itemSummary.getBadge());
                }

                setupProgressbar(itemSummary);

                loadImage();
                // The bottom gradient shows only when the progress bar or the duration is visible.
                imageContainer.showBottomGradientView(
                        ViewUtil.isViewVisible(progressBar) || ViewUtil.isViewVisible(txtDuration));
            }
        }
    }

    /**
     * The cast requires the holder's fragment to be a PageFragment.
     */
    private void backToTop() {
        ((PageFragment) pageFragment).onMainAction("back_to_top");
    }

    /**
     * Swaps in the superstar layout only once: if the first child already has the superstar id,
     * the existing views are kept on rebind.
     */
    private void replaceLayoutForSuperstarRow() {
        if (!(itemView instanceof ViewGroup)) {
            return;
        }

        ViewGroup itemViewGroup = (ViewGroup) itemView;
        if (itemViewGroup.getChildCount() <= 0) {
            return;
        }

        View firstChildItemView = itemViewGroup.getChildAt(FIRST_VIEW_CHILD_INDEX);
        if (firstChildItemView != null) {
            if (firstChildItemView.getId() != R.id.layout_superstar) {
                itemViewGroup.removeAllViews();
                // Lets the inflated children take focus before itemView, which is why the profile
                // layout has its own focus and click handlers.
                itemViewGroup.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                //Replace layout
                View rootView = LayoutInflater.from(context).inflate(R.layout.superstar_row_item_layout, itemViewGroup, true);
                // Rebinding points the bound view fields at the newly inflated children.
                ButterKnife.bind(this, rootView);
                rootView.getLayoutParams().width = listItemConfigHelper.getCalculatedItemWidth();
            }
        }
    }

    private void populateMetadataForSuperstar(ItemSummary itemSummary) {
        ViewUtil.populateTextView(titleText, itemSummary.getTitle());
        if (superstarsViewModel == null) {
            superstarsViewModel = new SuperstarsViewModel(contentActions);
        }
        setupProfile(superstarsViewModel.getProfileImage(itemSummary),
                SuperstarUtil.getTopPriorityGradientColor(context, itemSummary));
        setupLogo(superstarsViewModel.getTopPriorityLogoImage(itemSummary));
        ViewUtil.populateTextView(subTitleText, superstarsViewModel.getChampionshipType(itemSummary));
        // The favourite state comes from a subscription: the icon shows on true and hides on
        // false, while an error is only logged and the icon stays as it was.
        superstarsViewModel
                .isFavoriteSuperstar(itemSummary)
                .subscribe(isFavorite -> ViewUtil.setViewVisibility(favoriteIcon, isFavorite ? View.VISIBLE : View.GONE),
                        e -> AxisLogger.instance().e("Fail favourite", e));
    }

    private void setupProfile(String profileImage, Drawable gradient) {
        if (profileImageView == null) {
            return;
        }

        profileImageView.setBackground(gradient);
        populateFixedImage(profileImageView, profileImage);
    }

    private void populateFixedImage(ImageView imageView, String url) {
        // An empty URL skips the size rewrite and goes straight to the loader.
        if (TextUtils.isEmpty(url)) {
            populateProfileImage(imageView, url);
            return;
        }
        // The URL is rewritten for the view's current size, which is 0 by 0 before the first
        // layout.
        populateProfileImage(imageView,
                ImageSizeHelper.fixWH(url, imageView.getWidth(), imageView.getHeight()).toString());
    }

    private void populateProfileImage(ImageView imageView, String imageUrl) {
        // A failed load shows black, and the image is cropped from the top to the view's current
        // size.
        RequestOptions options = new RequestOptions()
                .error(android.R.color.black)
                .transform(new CropTransformation(imageView.getWidth(), imageView.getHeight(), CropTransformation.CropType.TOP));

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    private void setupLogo(String logoImage) {
        if (logoImageView == null) {
            return;
        }

        Glide.with(context).load(logoImage)
                .apply(new RequestOptions()
                        .transform(new CenterInside()))
                .into(logoImageView);
    }

    @Override
    protected void setupAssetTitleNone() {
        ViewUtil.setViewVisibility(txtAssetTitle, View.GONE);
        ViewUtil.setViewVisibility(txtAssetSubtitle, View.GONE);
    }

    private void setMoreElementItem() {
        // This tag stops the focus listener from touching the watch icon on this tile.
        itemView.setTag(R.id.tag_item_view_all, true);
        ImageView imageView = imageContainer.getImageView();
        if (seeAllLayout != null) {
            imageView.setVisibility(View.GONE);
            seeAllLayout.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            setupLinkImage();
        }

        // The click sends a made-up link item whose path is the custom link, so the rail's item
        // click listener handles it like any link item.
        ItemSummary more = new ItemSummary();
        more.setType(ItemSummary.TypeEnum.LINK);
        more.setPath(customLink);
        more.setId("See all");
        itemView.setOnClickListener(view -> listItemConfigHelper.getItemClickListener().call(more));
    }

    private void setupProgressbar(ItemSummary itemSummary) {
        if (progressBar != null) {
            if (isFutureContent
                    || ContentTypeUtil.isPlaylist(itemSummary)
                    || nowPlaying) {
                ViewUtil.setViewVisibility(progressBar, View.GONE);
            } else {
                setProgress(itemSummary);
            }
        }
        // Items that route to the player detail page but have no video entitlement show no
        // progress, and their duration is shown again if it has text.
        if (shouldOpenPlayerDetailPage(itemSummary) && !EntitlementUtils.hasVideoEntitlement(itemSummary)) {
            ViewUtil.setViewVisibility(progressBar, View.GONE);
            if (txtDuration != null) {
                if (!TextUtils.isEmpty(txtDuration.getText())) {
                    ViewUtil.setViewVisibility(txtDuration, View.VISIBLE);
                }
            }
        }
    }

    private void setProgress(ItemSummary itemSummary) {
        int progress;
        Pair<Boolean, ?> watchedStatus = listItemRowElement.getWatchedStatus();
        // A watched status of true fills the bar to its max; otherwise progress is worked out from
        // the item and the content actions.
        if (watchedStatus != null && watchedStatus.first) {
            progress = progressBar.getMax();
        } else {
            progress = ItemSummaryUtil.calculateProgress(itemSummary, contentActions);
        }

        // Example: a progress of 0 hides the bar and leaves the duration as it was, while any
        // positive value shows the bar and hides the duration.
        if (progress > 0) {
            progressBar.setProgress(progress);
            ViewUtil.setViewVisibility(txtDuration, View.GONE);
            ViewUtil.setViewVisibility(progressBar, View.VISIBLE);
        } else {
            ViewUtil.setViewVisibility(progressBar, View.GONE);
        }
    }

    private void setNowPlayingLabel(ItemSummary itemSummary) {
        if (!(pageFragment instanceof WWEPlayerDetailFragment)) {
            return;
        }

        String nowPlayingItemId = ((WWEPlayerDetailFragment) pageFragment).getNowPlayingItemId();
        String currentId = listItemRowElement.getId();
        boolean isMilestone = "Milestone".equals(itemSummary.getSubtype());
        // Outside the player detail page this method returns early, so nowPlaying stays false
        // there.
        nowPlaying = nowPlayingItemId != null && nowPlayingItemId.equals(currentId);
        // A Milestone item can still be the playing item, so its click goes back to top and its
        // progress is hidden, but it never shows the playing label.
        if (!isMilestone && nowPlaying) {
            ViewUtil.populateTextViewOrSetToGone(leftBottomTextLabel, context.getString(R.string.player_detail_rail_playing_label));
        } else {
            ViewUtil.setViewVisibility(leftBottomTextLabel, View.GONE);
        }
    }

    private void init() {
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
        if (pageFragment instanceof CategoryOnNowFragment) {
            isFutureContent = ((CategoryOnNowFragment) pageFragment).getPageTemplate() == PageTemplate.SCHEDULE;
        }
    }

    private void setupWatchAndLockBadge(ItemSummary itemSummary) {
        boolean hasVideoEntitlement = EntitlementUtils.hasVideoEntitlement(itemSummary);
        // The playable tag needs all three conditions: video entitlement, a video id, and a path
        // that routes to the player detail page.
        itemView.setTag(R.id.tag_item_playable, hasVideoEntitlement && hasDiceVideoId(itemSummary) && shouldOpenPlayerDetailPage(itemSummary));

        if (lockBadge != null) {
            EntitlementUtilHelper.setupIcon(lockBadge, itemSummary);
        }
    }

    private boolean shouldOpenPlayerDetailPage(ItemSummary itemSummary) {
        // A null path never counts as a player detail page; any other path is looked up as a page
        // route.
        return itemSummary.getPath() != null
                && PageFactory.isPlayerDetailPage(contentActions.getPageActions().lookupPageRouteWithPath(itemSummary.getPath()));
    }

    private boolean hasDiceVideoId(ItemSummary itemSummary) {
        // True only when the helper returns a non-null Double for this custom field; the null
        // default covers a missing field.
        return PageUtils.getCustomFieldValueByKey(itemSummary, "DiceVideoId", Double.class, null) != null;
    }
}
