/*
 * Runs the TV About page and its debug tools. In onCreate it builds the view model through the
 * injected factory. In onViewCreated it binds the views, then fills in the version, environment
 * and location text and shows or hides the debug buttons according to the build-type checks.
 * Clicking the policy or terms row stores that row's id and asks the view model to navigate to the
 * matching template page. When the view is rebuilt on return, a posted task moves focus back to
 * that row and clears the stored id.
 */
package axis.androidtv.sdk.wwe.ui.template.page.about;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.util.SegmentHelper;
import axis.android.sdk.wwe.shared.remoteconfig.FirebaseRemoteConfigHelper;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment;
import axis.android.sdk.wwe.shared.ui.styleguide.StyleGuideActivity;
import axis.android.sdk.wwe.shared.util.AppCustomProperties;
import axis.android.sdk.wwe.shared.util.QaTokenHelper;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.utils.DeviceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltavex.wwe_asb_app.R;

import javax.inject.Inject;

public class AboutFragment extends AnalyticsBaseFragment {
    private static final String ANALYTICS_PAGE_NAME = "About";
    private static final String ANALYTICS_PAGE_PATH = "/about";

    @Inject
    AboutViewModelFactory aboutViewModelFactory;
    AboutViewModel viewModel;

    @BindView(R.id.about_version)
    TextView aboutVersionTextView;

    @BindView(R.id.about_environment)
    TextView environmentTextView;

    @BindView(R.id.about_location_info)
    TextView locationTextView;

    @BindView(R.id.about_policy)
    View policyView;

    @BindView(R.id.about_terms)
    View termsView;

    @BindView(R.id.about_throw_crash_button)
    Button btnThrowCrash;

    @BindView(R.id.about_style_guide)
    Button btnStyleGuide;

    @BindView(R.id.btnResetAuthToken)
    Button btnResetAuthToken;

    @BindView(R.id.btnDeleteUserToken)
    Button btnDeleteUserToken;


    /**
     * Id of the row to refocus when the view is rebuilt, or -1 for none. A click sets it and the
     * posted focus task consumes it once.
     */
    private int lastFocusId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before onViewCreated, because initQaTokenHelper and the click
        // handler both read it.
        viewModel = ViewModelProviders.of(this, aboutViewModelFactory).get(AboutViewModel.class);
        debugFirebaseRemoteConfig();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the init calls below, since they all touch the bound fields.
        ButterKnife.bind(this, view);

        initQaTokenHelper();
        initCrashButton();
        initStyleGuideButton();
        initLocationInfo();
        // Html.fromHtml renders any markup in the template string. The platform label and the two
        // literal values fill its placeholders in order.
        Spanned aboutVersionFormatted = Html.fromHtml(getString(R.string.about_version_template,
                getString(R.string.about_androidtv),
                "50.4.0", String.valueOf(400000095)));
        aboutVersionTextView.setText(aboutVersionFormatted);

        String environmentName = getString(R.string.about_environment_user_friendly_name);
        // An empty environment name hides the row with GONE, so it takes up no layout space.
        if (!TextUtils.isEmpty(environmentName)) {
            environmentTextView.setText(getString(R.string.about_environment_information, environmentName));
            environmentTextView.setVisibility(View.VISIBLE);
        } else {
            environmentTextView.setVisibility(View.GONE);
        }

        // restore focus to the last clicked item when returning to this page
        view.post(() -> {
            // Posting defers this until the view is attached and laid out, when requestFocus can
            // take effect. The default branch leaves focus where the framework put it.
            switch (lastFocusId) {
                case R.id.about_policy:
                    policyView.requestFocus();
                    break;
                case R.id.about_terms:
                    termsView.requestFocus();
                    break;
                default:
                    // no-op
            }
            // Cleared so that a later rebuild with no new click does not steal focus again.
            lastFocusId = -1;
        });
    }

    @OnClick({R.id.about_policy, R.id.about_terms})
    public void onPolicyOrTermsClicked(View view) {
        // Stored before navigating so that the focus task can find this row when the user comes
        // back.
        lastFocusId = view.getId();
        String template;
        switch (lastFocusId) {
            case R.id.about_policy:
                template = PageTemplate.PRIVACY.getTemplateValue();
                break;
            case R.id.about_terms:
                template = PageTemplate.TERMS_CONDITIONS.getTemplateValue();
                break;
            default:
                // Only the two ids bound to this handler reach here; any other id throws.
                throw new IllegalArgumentException("Unknown view id");
        }
        // If no route matches the template, the view model does nothing and the page stays put.
        viewModel.changePageByTemplate(template);
    }

    private void debugFirebaseRemoteConfig() {
        // Only QA builds check the remote-config key, and a toast appears only when its value is
        // non-empty.
        if (DeviceUtils.isQaBuild()) {
            final String message = FirebaseRemoteConfigHelper.getString("debug_show_info_message");
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void initQaTokenHelper() {
        // Builds the helper from the general app config and the TV platform key, then hands it
        // both token buttons. The delete button also gets the base class's disposables.
        QaTokenHelper qaTokenHelper = new QaTokenHelper(viewModel.getAppConfigGeneral(),
                AppCustomProperties.getPlatformKeyForTv());
        qaTokenHelper.setupResetAuthTokenButton(btnResetAuthToken);
        qaTokenHelper.setupDeleteUserTokenButton(btnDeleteUserToken, disposables);
    }

    private void initCrashButton() {
        if (DeviceUtils.isQaBuild()) {
            // In QA builds, a click throws an unchecked exception on the main thread so that a
            // crash can be triggered on purpose.
            btnThrowCrash.setOnClickListener(v -> { throw new RuntimeException("Test Crash"); } );
            btnThrowCrash.setVisibility(View.VISIBLE);
        } else {
            btnThrowCrash.setVisibility(View.GONE);
        }
    }

    private void initStyleGuideButton() {
        // The style-guide entry is hidden in prod builds and opens StyleGuideActivity in all other
        // builds.
        if (DeviceUtils.isProdBuild()) {
            btnStyleGuide.setVisibility(View.GONE);
        } else {
            btnStyleGuide.setOnClickListener(v -> StyleGuideActivity.startActivity(requireContext()));
            btnStyleGuide.setVisibility(View.VISIBLE);
        }
    }

    private void initLocationInfo() {
        if(!DeviceUtils.isProdBuild()) {
            locationTextView.setVisibility(View.VISIBLE);
            // Non-prod builds show the country segment, with the message string chosen by whether
            // the segment is overridden.
            if(SegmentHelper.isCountrySegmentOverridden()) {
                locationTextView.setText(getString(R.string.about_location_wwe, SegmentHelper.getCountrySegment(null)));
            } else {
                locationTextView.setText(getString(R.string.about_location_endeavour, SegmentHelper.getCountrySegment(null)));
            }
        } else {
            locationTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected String getPageNameForAnalytics() {
        return ANALYTICS_PAGE_NAME;
    }

    @Override
    protected String getPagePathForAnalytics() {
        return ANALYTICS_PAGE_PATH;
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }
}
