/*
 * Opens a single page by path. onCreate reads the path and a featured flag from the launching
 * intent, resolves a PageRoute through the injected PageActions, asks PageFactory for a fragment
 * and puts it into the window's content root. The other lifecycle and populate overrides do
 * nothing.
 */
package axis.androidtv.sdk.app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.base.BaseActivity;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.ServiceError;
import axis.androidtv.sdk.app.template.page.PageFactory;

import javax.inject.Inject;

/**
 * Activity for loading a single page
 */
public class SinglePageActivity extends BaseActivity {

    public static final String PAGE_PATH = "page_path";

    /**
     * Filled by SinglePageActivity_MembersInjector; if it is still null, onCreate skips route
     * lookup.
     */
    @Inject
    PageActions pageActions;
    private PageRoute pageRoute;

    private boolean isFeatured;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // If the intent or pageActions is null, pageRoute stays null and isFeatured stays false,
        // and those values are still handed to the factory.
        if (intent != null && pageActions != null) {
            String pagePath = intent.getStringExtra(PAGE_PATH);
            pageRoute = pageActions.lookupPageRouteWithPath(pagePath);

            // Defaults to true when the launcher sets no "is_featured" extra.
            isFeatured = intent.getBooleanExtra("is_featured", true);
        }

        PageFactory pageFactory = new PageFactory();
        Fragment pageFragment = pageFactory.getPageFragment(pageRoute, isFeatured, null);

        // A null fragment leaves the activity with no content.
        if (pageFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, pageFragment);
            transaction.commit();
        }
    }

    @Override
    public void initialise() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void onPopulate() {

    }

    public void onPopulateError(Throwable throwable) {

    }

    public void onPopulateError(ServiceError error) {

    }

    public void onPostPopulate() {

    }

    public void onPrePopulate() {

    }

    @Override
    public void setOfflineActionClickListener() {

    }
}
