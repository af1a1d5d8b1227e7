/*
 * Hosts the reset-password page. After injection, initialise obtains the activity-scoped view
 * model, asks it for the route of the reset-password template, and adds the fragment the page
 * factory builds for that route into the container layout. Fragments hosted here reach the same
 * view model through getViewModel. When no route is defined, nothing is added and an error is
 * logged.
 */
package axis.androidtv.sdk.wwe.ui.forgotten_password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel.ForgottenPasswordViewModel;
import axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel.ForgottenPasswordViewModelFactory;

import com.meltavex.wwe_asb_app.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ForgottenPasswordActivity extends BaseApptvActivity {
    /**
     * Template key used to look up the page route in initialise and named in the log message when
     * no route is found.
     */
    private static final String RESET_PASSWORD = PageTemplate.RESET_PASSWORD.getTemplateValue();

    @Inject
    ForgottenPasswordViewModelFactory viewModelFactory;
    @Inject
    PageFactory pageFactory;
    ForgottenPasswordViewModel viewModel;

    public static void startActivity(Activity activity) {
        activity.startActivity(createIntent(activity));
    }

    private static Intent createIntent(Context context) {
        return new Intent(context, ForgottenPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so both injected fields are already set when the
        // base class's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialise() {
        // Get the ViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForgottenPasswordViewModel.class);

        // A null route means no page is defined for the template. The else branch logs it and
        // leaves the container empty.
        PageRoute pageRoute = viewModel.getPageRoute(RESET_PASSWORD);
        if (pageRoute != null) {
            Fragment fragment = pageFactory.getPageFragment(pageRoute, true, null);
            // The fragment is tagged with its class name, so it can be found later by that name.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, fragment.getClass().getName())
                    .commit();
        } else {
            AxisLogger.instance().e("Page route not defined for " + RESET_PASSWORD);
        }
    }

    /**
     * Returns null until initialise has run.
     */
    public ForgottenPasswordViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public void setOfflineActionClickListener() {

    }
}
