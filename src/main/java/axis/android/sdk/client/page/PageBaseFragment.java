/*
 * Base fragment that loads and holds a single Page. In onCreate it takes PageActions and
 * ConfigActions from the injected ContentActions and reads its PageRoute from the fragment
 * arguments. loadPage calls onPrePopulate and then requests the page through PageActions.getPage
 * after a short delay. On success it calls onPopulate and onPostPopulate(true); on failure it
 * calls onPopulateError(Throwable). Subclasses fill in the empty hook methods.
 */
package axis.android.sdk.client.page;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.ServiceError;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * <p>
 * Base fragment for displaying a page.
 *
 * @deprecated
 */
@Deprecated
public abstract class PageBaseFragment extends BaseFragment {
    /**
     * Written as true on every onSaveInstanceState.
     */
    public static final String KEY_IS_LOADED = "is_loading";
    /**
     * Milliseconds loadPage waits before subscribing to the page request.
     */
    public static final int ANIM_PAGE_LOAD_SYNC_DELAY = 400;

    @Inject
    protected ContentActions contentActions;
    @Inject
    protected NavigationManager navigationManager;

    protected ConfigActions configActions;
    protected ImageLoader imageLoader;
    protected PageRoute pageRoute;
    protected PageActions pageActions;
    private Page page;

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // contentActions must already be injected by this point, or these calls throw.
        pageActions = contentActions.getPageActions();
        configActions = contentActions.getConfigActions();

        // The hook runs before the arguments are read, so an override cannot rely on pageRoute
        // yet.
        addToLifeCycle();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments pageRoute stays null, and the default getPageParams would then
            // throw.
            pageRoute = bundle.getParcelable(PageConstants.ARG_PAGE_ROUTE);
        }

        imageLoader = new ImageLoader(this);
    }

    protected void loadPage() {
        onPrePopulate();

        // Adding the subscription to disposables lets the base class dispose it. onPostPopulate is
        // only called with true here, and errors reach the Throwable overload of onPopulateError,
        // not the ServiceError one.
        disposables.add(pageActions.getPage(getPageParams())
                .delaySubscription(ANIM_PAGE_LOAD_SYNC_DELAY, TimeUnit.MILLISECONDS)
                .subscribe(page -> {
                    onPopulate(page);
                    onPostPopulate(true);
                }, this::onPopulateError));
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_IS_LOADED, true);

        super.onSaveInstanceState(outState);
    }

    @CallSuper
    protected void onPopulate(Page page) {
        setPage(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped on destroy, so getPage returns null afterwards.
        pageRoute = null;
        imageLoader = null;
        page = null;
    }

    @Nullable
    @Override
    public String toString() {
        if (page != null) {
            // Once a page is loaded, the fragment is identified by the page id.
            return page.getId();
        }
        return super.toString();
    }


    protected Page getPage() {
        return page;
    }


    protected void setPage(Page page) {
        this.page = page;
    }

    protected PageParams getPageParams() {
        // Only the route path is used; override to send other request parameters.
        return PageParams.build(pageRoute.getPath());
    }

    protected void addToLifeCycle() {
        //override me
    }

    protected boolean isDynamicPage() {
        return false;
    }

    protected void onPrePopulate() {
        //override me
    }

    protected void onPostPopulate(boolean isLoadSuccess) {
        //override me
    }

    protected void onPopulateError(ServiceError error) {
        //override me
    }

    protected void onPopulateError(Throwable throwable) {
        //override me
    }


}
