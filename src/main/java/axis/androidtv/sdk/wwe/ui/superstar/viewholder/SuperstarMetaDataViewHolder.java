/*
 * Fills one detail row for a superstar from the view model's UI model. The constructor adds the
 * row layout and binds its views. bindPageEntry then runs populate on every bind: it writes the
 * text rows, hides any empty value and label pair, loads images with Glide and subscribes to the
 * favourite state to swap the star icon. Only the first bind moves focus, to the bio button when a
 * description exists and otherwise to the favourite view. Focus changes on those two views feed
 * the page fragment's menu indicator relay. Clicks open a description dialog or toggle the
 * favourite. Subscriptions go into the inherited disposable.
 */
package axis.androidtv.sdk.wwe.ui.superstar.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.wwe.shared.ui.superstars.util.ImageSizeHelper;
import axis.android.sdk.wwe.shared.ui.superstars.viewmodel.SuperStarDetailUiModel;
import axis.android.sdk.wwe.shared.ui.superstars.viewmodel.SuperStarDetailViewModel;
import axis.android.sdk.wwe.shared.util.ToastHelper;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.android.sdk.wwe.shared.util.glide.CropTransformation;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.wwe.ui.dialog.FullDescriptionDialogFragment;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

public class SuperstarMetaDataViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<SuperStarDetailViewModel> {
    private static final String TAG = "SuperstarMetaDataViewHolder";

    @BindView(R.id.profile_image_view)
    ImageView profileImageView;
    @BindView(R.id.background_image_view)
    ImageView backgroundImageView;
    @BindView(R.id.favorite_image_view)
    ImageView favoriteImageView;
    @BindView(R.id.height_text_view)
    TextView heightTextView;
    @BindView(R.id.height_label)
    TextView heightLabel;
    @BindView(R.id.weight_text_view)
    TextView weightTextView;
    @BindView(R.id.weight_label)
    TextView weightLabel;
    @BindView(R.id.weight_unit)
    TextView weightUnit;
    @BindView(R.id.nickname_text_view)
    TextView nicknameTextView;
    @BindView(R.id.nickname_label)
    TextView nicknameLabel;
    @BindView(R.id.hometown_text_view)
    TextView hometownTextView;
    @BindView(R.id.hometown_label)
    TextView hometownLabel;
    @BindView(R.id.signature_move_label)
    TextView signatureMoveLabel;
    @BindView(R.id.signature_move_text_view)
    TextView signatureMoveTextView;
    @BindView(R.id.logo_image_view)
    ImageView logoImageView;
    @BindView(R.id.full_bio_btn)
    Button fullBioBtn;
    @BindView(R.id.career_highlight_text_view)
    TextView careerTextView;
    @BindView(R.id.career_highlight_label)
    TextView careerLabel;
    @BindView(R.id.superstar_name_text_view)
    TextView nameTextView;
    @BindDrawable(R.drawable.ic_star_yellow)
    Drawable favoriteIcon;
    @BindDrawable(R.drawable.ic_star_border_white)
    Drawable unFavoriteIcon;

    private Context context;
    /**
     * Becomes true on the first bindPageEntry, so later binds repopulate but never move focus
     * again.
     */
    private boolean hasBound;
    /**
     * Read once in the constructor; populate, the click handlers and resetFocus all use this same
     * instance.
     */
    private SuperStarDetailUiModel uiModel;
    private int rowResourceId;
    private SuperStarDetailViewModel detailViewModel;
    private ToastHelper toastHelper;

    /**
     * Fields are assigned before registerViewItems because it reads rowResourceId; views must be
     * bound before any populate call.
     */
    public SuperstarMetaDataViewHolder(View itemView, SuperStarDetailViewModel viewModel, int resId) {
        super(itemView);
        context = itemView.getContext();
        rowResourceId = resId;
        detailViewModel = viewModel;
        uiModel = viewModel.getUiModel();
        toastHelper = new ToastHelper();

        registerViewItems();
    }

    /**
     * Left empty: all setup happens in the constructor and populate.
     */
    @Override
    public void initialise(SuperStarDetailViewModel viewModel) {

    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        // Runs after addView so every required id exists in the row; ButterKnife throws if an id
        // is missing or has the wrong view type.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void populate() {
        // The name has no label, so null is passed and only the value view can be hidden.
        populateData(nameTextView, null, uiModel.getTitle().toUpperCase());
        populateData(heightTextView, heightLabel, uiModel.getHeight());
        populateWeight();
        // Must follow populateWeight, which may have set the weight view to GONE; the unit then
        // mirrors it.
        weightUnit.setVisibility(weightTextView.getVisibility());
        populateData(hometownTextView, hometownLabel, uiModel.getHomeTown());
        populateData(careerTextView, careerLabel, uiModel.getCareerHighlights());
        populateData(signatureMoveTextView, signatureMoveLabel, uiModel.getSignatureMoves());
        populateData(nicknameTextView, nicknameLabel, uiModel.getAllNicknames());

        String profileImageUrl = uiModel.getProfileImageUrl();
        if(!TextUtils.isEmpty(profileImageUrl)) {
            // Deferred until layout because populateFixedImage reads the view's width and height,
            // which are 0 before the view is measured; an empty URL skips the load.
            ImageSizeHelper.runAfterLayout(profileImageView, () -> populateFixedImage(profileImageView, profileImageUrl));
        }
        populateImage(backgroundImageView, uiModel.getBackgroundImageUrl(), R.color.transparent);
        populateImage(logoImageView, uiModel.getLogoImageUrl(), R.color.transparent);

        disposable.add(uiModel.getIsFavoriteRx()
                .subscribe(isFavorite -> {
                    // Each emission reads uiModel.isFavorite() to choose between the yellow star
                    // and the white outline.
                    favoriteImageView.setImageDrawable(
                            uiModel.isFavorite()
                                    ? favoriteIcon
                                    : unFavoriteIcon
                    );
                })
        );

        // Without a description the bio button becomes INVISIBLE, which keeps its space, and left
        // from the favourite view points to itself so focus stays put; otherwise left moves to the
        // bio button.
        if (TextUtils.isEmpty(uiModel.getDescription())) {
            ViewUtil.setViewVisibility(fullBioBtn, View.INVISIBLE);
            if (favoriteImageView != null) {
                favoriteImageView.setNextFocusLeftId(R.id.favorite_image_view);
            }
        } else {
            ViewUtil.setViewVisibility(fullBioBtn, View.VISIBLE);
            if (favoriteImageView != null) {
                favoriteImageView.setNextFocusLeftId(R.id.full_bio_btn);
            }
        }

        // Pull the following labels up when the nickname or height/weight rows are hidden
        if (nicknameTextView.getVisibility() == View.GONE) {
            // With the nickname hidden, the next visible label loses its top margin: the signature
            // move label, or the career label if signature moves are hidden too.
            resetLayoutMarginTop(signatureMoveTextView.getVisibility() == View.GONE ? careerLabel : signatureMoveLabel);
        }
        if (heightTextView.getVisibility() == View.GONE && weightTextView.getVisibility() == View.GONE) {
            // The hometown label moves up only when both height and weight are hidden.
            resetLayoutMarginTop(hometownLabel);
        }

    }

    @Override
    public void unbind() {
        if (toastHelper != null) {
            // Dismisses any favourite toast still on screen when the row is unbound.
            toastHelper.cancelToast();
        }
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        populate();
        // populate has already run above, so a repeat bind refreshes the content but skips
        // resetFocus.
        if (hasBound) {
            return;
        }
        hasBound = true;
        resetFocus();
    }

    @Override
    public void handleBackToTop() {
        fullBioBtn.requestFocus();
    }

    @OnFocusChange({
            R.id.full_bio_btn,
            R.id.favorite_image_view
    })
    void onFocusChanged(View view, boolean hasFocus) {
        // The bio button always forwards its focus changes. The favourite view forwards only while
        // the bio button is not VISIBLE, so the view that is the row's entry point drives the
        // indicator.
        switch (view.getId()) {
            case R.id.full_bio_btn:
                break;
            case R.id.favorite_image_view:
                if (fullBioBtn != null && fullBioBtn.getVisibility() == View.VISIBLE) {
                    return;
                }
                break;
            default:
                return;
        }
        // Only a BaseFragment host receives the hasFocus flag through its relay.
        if (pageFragment instanceof BaseFragment) {
            ((BaseFragment) pageFragment).getMenuIndicatorEventRelay().accept(hasFocus);
        }
    }

    @OnClick(R.id.full_bio_btn)
    void fullBioBtnClicked() {
        // Shown on the page fragment's child fragment manager, so it relies on the fragment stored
        // by bindPageEntry.
        FullDescriptionDialogFragment.newInstance(uiModel.getTitle(), uiModel.getDescription())
                .show(pageFragment.getChildFragmentManager(), TAG);
    }

    @OnClick(R.id.favorite_image_view)
    void favoriteImageClicked() {
        // After the toggle completes, uiModel.isFavorite() picks the message: true gives the
        // "added" text and false the "removed" text. Errors are only logged, and no toast is
        // shown.
        disposable.add(detailViewModel.toggleFavoriteSuperStar()
                .subscribe(
                        () -> toastHelper.showToastTop(
                                context,
                                context.getString(uiModel.isFavorite()
                                        ? R.string.superstars_add_message
                                        : R.string.superstars_remove_message),
                                R.layout.layout_toast_wwe,
                                R.id.text_view
                        ),
                        throwable -> AxisLogger.instance().e("Fail favorite toggle", throwable)
                ));
    }

    /**
     * Uses the same description test as populate, so focus lands on whichever of the two views is
     * the row's entry point.
     */
    private void resetFocus() {
        if (TextUtils.isEmpty(uiModel.getDescription())) {
            if (ViewUtil.isViewVisible(favoriteImageView)) {
                favoriteImageView.requestFocus();
            }
        } else {
            if (ViewUtil.isViewVisible(fullBioBtn)) {
                fullBioBtn.requestFocus();
            }
        }
    }

    /**
     * Parses the weight as a double and shows its whole part: "185.7" gives 185. An empty or
     * non-numeric value such as "abc" hides both the weight and its label.
     */
    private void populateWeight() {
        try {
            String weight = uiModel.getWeight();
            if (TextUtils.isEmpty(weight)) {
                // The cast selects the String overload, which hides the pair.
                populateData(weightTextView, weightLabel, (String) null);
                return;
            }
            Double weightToDisplay = Double.parseDouble(weight);
            // intValue truncates toward zero, so the fraction is dropped, not rounded.
            populateData(weightTextView, weightLabel, weightToDisplay != null ? weightToDisplay.intValue() : null);
        } catch (NumberFormatException nfe){
            populateData(weightTextView, weightLabel, (Integer) null);
        }
    }

    private void populateFixedImage(ImageView imageView, String imageToFix) {
        // Both sizes are valid here because the caller runs this only after layout.
        int imageWidth = imageView.getWidth();
        int imageHeight = imageView.getHeight();
        // fixByW builds a URL for the view's width, and the crop below then fits the result to the
        // exact view size.
        populateImageCropTop(imageView, ImageSizeHelper.fixByW(imageToFix, imageWidth).toString(), R.color.transparent, imageWidth, imageHeight);
    }

    /**
     * Crops to width by height while keeping the top edge; if loading fails, the given color
     * resource is shown.
     */
    private void populateImageCropTop(ImageView imageView, String imageUrl, @ColorRes int onErrorColor, int width, int height) {
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CropTransformation(width, height, CropTransformation.CropType.TOP))
                .error(onErrorColor);

        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Loads the image without a size or crop; the given color appears only on error.
     */
    private void populateImage(ImageView imageView, String imageUrl, @ColorRes int onErrorColor) {
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions().error(onErrorColor);
        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    private void resetLayoutMarginTop(TextView labelView) {
        // remove top margin for labels for the most closest position
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)labelView.getLayoutParams();
        // Clears all four margins, not only the top one.
        params.setMargins(0, 0,0,0);
        labelView.setLayoutParams(params);
    }

    /**
     * Null or empty text hides both views, with a null label allowed. Non-empty text only sets the
     * value and never makes a hidden view visible again.
     */
    private void populateData(TextView valueView, TextView labelView, String text) {
        if (!TextUtils.isEmpty(text)) {
            valueView.setText(text);
        } else {
            valueView.setVisibility(View.GONE);
            if (labelView != null) {
                labelView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null number hides both views; otherwise it is shown in decimal, so 185 gives "185".
     */
    private void populateData(TextView valueView, TextView labelView, Integer number) {
        if(number == null){
            valueView.setVisibility(View.GONE);
            if (labelView != null) {
                labelView.setVisibility(View.GONE);
            }
        } else {
            valueView.setText(String.valueOf(number));
        }
    }


}
