/*
 * Fragment for the welcome page. The base dynamic page fragment loads a Page through a
 * PageViewModel built from the injected named factory, and bindPage then fills the screen from
 * that page's first entry. ButterKnife binds the logo, title, subtitle and root layout in
 * setupLayout and releases them in unbind. The explore button records the explored flag in shared
 * preferences and opens superstar selection, while the sign-in button opens the login activity.
 * The recycler view and progress bar getters both return null.
 */
package axis.androidtv.sdk.wwe.ui.welcome;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.AppGeneralKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.glide.ViewBackgroundTarget;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.superstar.SelectFavoriteSuperstarActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class WelcomeFragment extends BaseDynamicPageFragment {

    /**
     * providePageViewModel hands this to ViewModelProviders, so it must be set before that call.
     */
    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.wwe_logo)
    ImageView wweLogo;

    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.subtitle)
    TextView subtitle;

    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;

    /**
     * Non-null only between setupLayout and unbind.
     */
    private Unbinder unbinder;

    /**
     * Read once, when the fragment object is constructed, from the shared-preferences manager's
     * general app data.
     */
    private final SharedPrefsData<AppGeneralKey> appData = Managers.getSharedPrefsManager().getAppGeneralData();

    @Override
    protected RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    protected void unbind() {
        // The guard keeps a repeated unbind, or one before setupLayout, from reaching the
        // binding's unbind, which throws once cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void setupLayout() {
        unbinder = ButterKnife.bind(this,rootView);
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so it survives configuration
        // changes and later calls return the same instance.
        return ViewModelProviders
                .of(this, viewModelFactory)
                .get(PageViewModel.class);
    }

    @Override
    protected void bindPage() {
        // The base binding runs first, then the screen is filled from pageViewModel.page.
        super.bindPage();
        populateFragment(pageViewModel.page);
    }

    /**
     * Applies the first page entry of the page to the screen:
     * title and subtitle texts, alignment and colour from the custom fields,
     * then logo and background from the images.
     *
     * @param page : the welcome page
     */
    private void populateFragment(Page page) {

        // Text and images are handled separately. A missing custom-fields map still lets the logo
        // and background load, and a missing image map still lets the text be set.
        Map<String, Object> customFields = PageUtils.getCustomFieldsFromPageFirstEntry(page);
        if (customFields != null)
            populateTextViews(customFields);

        Map<String, String> images = PageUtils.getImagesFromPageFirstEntry(page);
        if (images != null) {
            populateLogo(images);
            populateBackground(images);
        }

    }

    /*
        Load background image for WelcomeActivity screen. The image is stored
        in the "page" under the "pageEntry".
     */
    private void populateBackground(Map<String, String> images) {
        // A missing "tile" key gives a null URL, which Glide answers with the fallback colour. The
        // same colour shows while loading and on error, and the result becomes the root layout's
        // background, not an ImageView's content.
        String backgroundUrl = images.get("tile");

        Glide.with(requireContext())
                .load(backgroundUrl)
                .apply(
                        new RequestOptions()
                                .placeholder(R.color.fragment_welcome_background)
                                .error(R.color.fragment_welcome_background)
                                .fallback(R.color.fragment_welcome_background))
                .into(new ViewBackgroundTarget(mRootLayout));
    }

    private void populateTextViews(Map<String, Object> customFields) {

        // Colour and opacity come from a nested map under the TEXT_COLOR key. Without that map, no
        // colour property is built and the text keeps its layout colour.
        Map<String, Object> textColorJson = (Map<String, Object>) customFields.get(PropertyKey.TEXT_COLOR.getPropertyKey());

        PageEntryProperties properties = new PageEntryProperties(customFields);
        String titleText = properties.getStringPropertyValue(PropertyKey.TITLE);
        String subtitleText = properties.getStringPropertyValue(PropertyKey.DESCRIPTION);
        ColorProperty colorProperty = textColorJson == null ? null : new ColorProperty((String) textColorJson.get(PropertyKey.COLOR.getPropertyKey()), (double) textColorJson.get(PropertyKey.OPACITY.getPropertyKey()));
        final String textAlignment = properties.getStringPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT);
        // Alignment is applied only when present, and the same parsed value goes to both title and
        // subtitle. requireNonNull throws if fromString returns null.
        if (!TextUtils.isEmpty(textAlignment)) {
            PageUiUtils.setTextAlignment(Objects.requireNonNull(PropertyValue.fromString(textAlignment)), title);
            PageUiUtils.setTextAlignment(Objects.requireNonNull(PropertyValue.fromString(textAlignment)), subtitle);
        }

        // Texts are set even when null, which leaves the view empty rather than keeping any layout
        // text.
        title.setText(titleText);
        subtitle.setText(subtitleText);
        if (colorProperty != null) {
            PageUiUtils.setTextColorProperty(title, colorProperty);
            PageUiUtils.setTextColorProperty(subtitle, colorProperty);
        }

    }

    private void populateLogo(Map<String, String> images) {

        // Load the logo from the "custom" image
        String logoUrl = images.get("custom");
        // A missing key, a failed load or an in-progress load all show the bundled logo drawable.
        Glide.with(requireContext())
                .load(logoUrl)
                .apply(
                        new RequestOptions()
                                .placeholder(R.drawable.wwe_logo)
                                .error(R.drawable.wwe_logo)
                                .fallback(R.drawable.wwe_logo)
                )
                .into(wweLogo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcome;
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return null;
    }

    @OnClick(R.id.btn_explore)
    public void onButtonExploreClicked() {
        // Records EXPLORED as true before starting the superstar selection activity.
        appData.write(AppGeneralKey.EXPLORED, true);
        SelectFavoriteSuperstarActivity.startActivity(requireActivity());
    }

    @OnClick(R.id.btn_sign_in)
    public void onButtonSignInClicked() {
        LoginActivity.startActivity(requireActivity());
    }

}
