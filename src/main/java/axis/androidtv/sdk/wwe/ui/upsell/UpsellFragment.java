/*
 * Renders the dynamic upsell page as a create-account prompt. After the base page fragment has the
 * page, bindPage takes a title and subtitle from the first entry's custom fields and loads its
 * wallpaper image as the root background. It then adds one UpsellItemView per ED4-template entry
 * to a weighted row, between two half-weight spacers. Item titles and image urls come from the
 * UpsellViewModel shared with UpsellActivity, picked up in onAttach. The buttons open sign-up or
 * sign-in, or skip to the main app.
 */
package axis.androidtv.sdk.wwe.ui.upsell;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.glide.ViewBackgroundTarget;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.upsell.viewmodel.UpsellViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class UpsellFragment extends BaseDynamicPageFragment {

    private static final String ARGS_VERSION_LICENCE = "args_version_licence";

    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.item_root_layout)
    LinearLayout itemRootLayout;
    @BindView(R.id.layout_root)
    RelativeLayout rootLayout;
    @BindView(R.id.btn_create_free_account)
    Button createAccountBtn;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_subtitle)
    TextView subtitleTextView;

    /**
     * Stays "free account" unless newInstance supplied a licence argument.
     */
    private String signUpTarget = "free account";
    UpsellViewModel viewModel;
    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    public static UpsellFragment newInstance(String signupLicence) {
        UpsellFragment upsellFragment = new UpsellFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_VERSION_LICENCE, signupLicence);
        upsellFragment.setArguments(args);
        return upsellFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString returns the fallback when the key is missing or maps to null.
            signUpTarget = getArguments().getString(ARGS_VERSION_LICENCE, "free account");
        }
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // viewModel is set only when the host is UpsellActivity. populateItems calls it for every
        // ED4 entry, so that host is required whenever such entries exist.
        if (context instanceof UpsellActivity) {
            viewModel = ((UpsellActivity) context).getViewModel();
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Returns null because this page lays out its entries itself in bindPage.
        return null;
    }

    @Override
    protected void setupLayout() {
        // Binds against rootView, so setupLayout must run after the layout is inflated. Requesting
        // focus makes the create-account button the starting point for navigation.
        ButterKnife.bind(this, rootView);
        if (createAccountBtn != null) {
            createAccountBtn.requestFocus();
        }
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // Uses the fragment as owner, so each fragment instance gets its own PageViewModel built
        // by the factory named "PageViewModel".
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        Page page = pageViewModel.page;
        Map fieldsMap = PageUtils.getCustomFieldsFromPageFirstEntry(page);
        if (fieldsMap != null) {
            populateTextViews(fieldsMap);
        }
        Map<String, String> imageMap = PageUtils.getImagesFromPageFirstEntry(page);
        if (imageMap != null) {
            populateBackground(imageMap);
        }
        List<PageEntry> pageEntryList = PageUtils.getEntriesFromPageTemplate(page, PageEntryTemplate.ED4.getTemplateValue());
        // Spacers of weight 0.5 around items of weight 1 centre the items. With 3 entries the
        // total weight is 4, so each item takes a quarter of the row and each spacer an eighth.
        // The spacers are added even when there are no entries.
        addSpace();
        if (pageEntryList != null) {
            populateItems(pageEntryList);
        }
        addSpace();
    }

    private void addSpace() {
        View itemSep = new View(requireActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f);
        itemSep.setLayoutParams(lp);
        itemRootLayout.addView(itemSep, lp);
    }

    private void populateItems(List<PageEntry> pageEntryList) {
        for (PageEntry pageEntry : pageEntryList) {
            final String title = viewModel.getTitleText(pageEntry);
            final String url = viewModel.getImageUrl(pageEntry);
            UpsellItemView upsellItemView = new UpsellItemView(requireActivity(), title, url);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            upsellItemView.setLayoutParams(lp);
            itemRootLayout.addView(upsellItemView, lp);
        }
    }

    private void populateTextViews(Map fieldsMap) {
        // Title and subtitle come from the IMAGE_TEXT and ALT_TEXT custom fields; a missing key
        // yields null, which setText shows as empty text.
        final String title = (String) fieldsMap.get(PropertyKey.IMAGE_TEXT.getPropertyKey());
        final String subtitle = (String) fieldsMap.get(PropertyKey.ALT_TEXT.getPropertyKey());
        titleTextView.setText(title);
        subtitleTextView.setText(subtitle);
    }

    private void populateBackground(Map<String, String> imageMap) {
        // A missing "wallpaper" entry gives a null path, and Glide then shows the fallback colour.
        // The same colour shows while loading and on error.
        final String imagePath = imageMap.get("wallpaper");
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.black_two)
                .error(R.color.black_two)
                .fallback(R.color.black_two);
        Glide.with(requireContext())
                .load(imagePath)
                .apply(options)
                .into(new ViewBackgroundTarget(rootLayout));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_account;
    }

    @OnClick(R.id.btn_sign_in)
    public void onSignInClicked() {
        // Each click handler starts its destination activity on top of this one; nothing here
        // finishes the upsell screen.
        LoginActivity.startActivity(requireActivity());
    }

    @OnClick(R.id.tv_skip)
    public void onSkipClicked() {
        ActivityUtils.openAppActivity(requireActivity());
    }

    @OnClick(R.id.btn_create_free_account)
    public void onCreateAccountClicked() {
        SignUpActivity.startActivity(requireActivity());
    }

}
