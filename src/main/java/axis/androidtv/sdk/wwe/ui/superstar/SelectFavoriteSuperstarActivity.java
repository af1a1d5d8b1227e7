/*
 * Opens a full screen where the user picks favorite superstars before sign-up. The page factory
 * builds the fragment for the route registered under "SuperstarCategory". That fragment gets a
 * pre-sign-up flag in its arguments and is then placed in the layout's fragment container.
 * Injection has to fill the page factory and page actions fields before that lookup runs.
 */
package axis.androidtv.sdk.wwe.ui.superstar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.superstar.fragment.SuperstarsFragment;

import com.meltavex.wwe_asb_app.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SelectFavoriteSuperstarActivity extends BaseApptvActivity {
    @Inject
    PageFactory pageFactory;

    @Inject
    PageActions pageActions;

    private static Intent createIntent(Context context) {
        return new Intent(context, SelectFavoriteSuperstarActivity.class);
    }

    /**
     * Builds an explicit intent with no extras, so the screen takes no input from its caller.
     */
    public static void startActivity(Activity activity) {
        Intent intent = createIntent(activity);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_favorite_superstar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so pageFactory and pageActions are set before
        // displaySuperstarFragment reads them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        displaySuperstarFragment();
    }

    private void displaySuperstarFragment() {
        PageRoute route = pageActions.lookupPageRouteWithKey("SuperstarCategory");
        // The cast assumes the factory returns a SuperstarsFragment for this route; any other
        // fragment type throws ClassCastException here.
        SuperstarsFragment fragment = (SuperstarsFragment) pageFactory.getPageFragment(route, false, null);

        Bundle bundle;
        if (fragment.getArguments() != null) {
            // Reuse the arguments the fragment already has.
            bundle = fragment.getArguments();
        } else {
            bundle = new Bundle();
        }

        // Marks the superstar selection as taking place before sign-up.
        bundle.putBoolean("select_superstar_pre_sign_up", true);
        fragment.setArguments(bundle);

        // The transaction uses replace, so any fragment already in the container is swapped out
        // rather than stacked.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getClass().getName())
                .commit();
    }

    /**
     * Intentionally empty: this screen wires no offline action.
     */
    @Override
    public void setOfflineActionClickListener() {

    }

    @Override
    public void initialise() {

    }
}
