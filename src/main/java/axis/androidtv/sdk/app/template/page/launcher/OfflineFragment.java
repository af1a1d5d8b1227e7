package axis.androidtv.sdk.app.template.page.launcher;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Offline page display
 * - loads the offline page through the static page view model
 * - does not track page view
 * - does not send entry viewed events
 */
public class OfflineFragment extends CategoryFragment {

    /**
     * Qualified so it receives the static page factory rather than the inherited default view
     * model factory.
     */
    @Inject
    @Named("StaticPageViewModel")
    ViewModelProvider.Factory staticViewModelFactory;

    protected StaticPageViewModel staticPageViewModel;

    @Override
    protected PageViewModel providePageViewModel() {
        // The typed reference is assigned here, so loadOfflinePage below relies on
        // providePageViewModel having run first.
        return staticPageViewModel = ViewModelProviders.of(this, staticViewModelFactory).get(StaticPageViewModel.class);
    }

    @Override
    protected void sendEntryViewedEvent() {
        // No entry viewed events on the offline page.
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A view model that is already loaded is reused rather than loaded again.
        if (staticPageViewModel.getState() != PageViewModel.State.PAGE_LOADED) {
            staticPageViewModel.loadOfflinePage();
        }
    }

    /**
     * No page view tracking on the offline page.
     */
    @Override
    protected void triggerPageViewed() {
    }
}
