/*
 * Host activity for the welcome page. After injection it looks up the welcome template's page
 * route, asks the page factory for that page's fragment and places it in the fragment container. A
 * back press opens an exit dialog whose confirm action finishes every activity in the task with
 * the same affinity, not just this one.
 */
package axis.androidtv.sdk.wwe.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.ui.ExitDialogFragment;

import com.meltavex.wwe_asb_app.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class WelcomeActivity extends BaseApptvActivity {

    private static final String TAG = "WelcomeActivity";
    private static final String WELCOME_TEMPLATE = PageTemplate.WELCOME.getTemplateValue();

    @Inject
    PageActions pageActions;
    @Inject
    PageFactory pageFactory;

    private static Intent createIntent(final Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    public static void startActivity(final Activity activity) {
        activity.startActivity(createIntent(activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void setOfflineActionClickListener() {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection comes before everything else so the two injected fields are set before
        // displayWelcomeFragment reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        displayWelcomeFragment();

    }

    private void displayWelcomeFragment() {

        PageRoute pageRoute = pageActions.lookupPageRouteWithKey(WELCOME_TEMPLATE);
        Fragment welcomeFragment = pageFactory.getPageFragment(pageRoute, false, null);

        // replace removes any fragment already in the container, and the fragment's class name
        // becomes its tag.
        getSupportFragmentManager().
                beginTransaction().
                replace(R.id.fragment_container, welcomeFragment, welcomeFragment.getClass().getName()).
                commit();
    }

    @Override
    public void onBackPressed() {
        ExitDialogFragment exitDialog = new ExitDialogFragment();
        exitDialog.setOnExitClickListener(() -> {
            finishAffinity();
        });
        exitDialog.show(getSupportFragmentManager(), String.valueOf(102));
    }
}
