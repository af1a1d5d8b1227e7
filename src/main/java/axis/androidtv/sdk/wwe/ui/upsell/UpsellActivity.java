/*
 * Hosts the dynamic upsell page. startActivity launches it with the signup licence as an intent
 * extra. initialise gets a page route for the upsell-to-L2 template from the activity-scoped
 * UpsellViewModel, asks PageFactory for the matching page fragment and adds it to the fragment
 * container. Hosted fragments reach the same view model through getViewModel, which creates it on
 * first use if initialise has not run yet.
 */
package axis.androidtv.sdk.wwe.ui.upsell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.wwe.ui.upsell.viewmodel.UpsellViewModel;
import axis.androidtv.sdk.wwe.ui.upsell.viewmodel.UpsellViewModelFactory;

import com.meltavex.wwe_asb_app.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Activity for displaying the dynamic upsell page
 */

public class UpsellActivity extends BaseApptvActivity {

    private static final String VERSION_EXTRA_LICENCE = "version_extra_licence";
    private static final String TEMPLATE_UPSELL_TO_L2 = PageTemplate.UPSELL_TO_L2.getTemplateValue();

    @Inject
    UpsellViewModelFactory viewModelFactory;
    UpsellViewModel viewModel;
    @Inject
    PageFactory pageFactory;

    public static void startActivity(Activity activity, String signupLicence) {
        activity.startActivity(createIntent(activity, signupLicence));
    }

    private static Intent createIntent(Context context, String signupLicence) {
        Intent intent = new Intent(context, UpsellActivity.class);
        intent.putExtra(VERSION_EXTRA_LICENCE, signupLicence);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected factories are already set for any
        // setup the base onCreate performs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialise() {
        // The view model is stored in the field that getViewModel also fills, so the activity and
        // its fragments share one instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UpsellViewModel.class);
        PageRoute pageRoute = viewModel.getPageRoute(TEMPLATE_UPSELL_TO_L2);
        // The fragment is added only when the container is empty. A recreated activity keeps the
        // fragment that the fragment manager restored instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            Fragment pageFragment = pageFactory.getPageFragment(pageRoute, true, null);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, pageFragment, pageFragment.getClass().getName())
                    .commit();
        }
    }

    /**
     * Creates the activity-scoped view model on first use if initialise() has not run yet.
     */
    public UpsellViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(UpsellViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public void setOfflineActionClickListener() {
        // leave empty
    }
}
