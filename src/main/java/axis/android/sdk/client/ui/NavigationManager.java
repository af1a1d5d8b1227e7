/*
 * Drives fragment back-stack navigation and keeps the page model's route stack and page cache in
 * step with it. Push methods only open a transaction that is already on the back stack; the caller
 * adds fragments and commits it. Back, up and root navigation pop both stacks together.
 */
package axis.android.sdk.client.ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;

import javax.inject.Singleton;

@Singleton
public class NavigationManager {

    private static final String TAG = "NavigationManager";

    private final PageModel pageModel;

    public NavigationManager(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * Returns null when no FragmentManager is given, so callers must check before using the
     * transaction.
     */
    public FragmentTransaction push(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            return fragmentManager.beginTransaction().addToBackStack(null);
        } else {
            return null;
        }
    }

    public FragmentTransaction push(FragmentManager fragmentManager, String stackName) {
        if (fragmentManager != null) {
            return fragmentManager.beginTransaction().addToBackStack(stackName);
        } else {
            return null;
        }
    }

    public FragmentTransaction pushAsRoot(FragmentManager fragmentManager) {
        // The clear is an asynchronous pop queued ahead of the new transaction, so once both run
        // the pushed entry sits on an empty stack.
        clearBackStack(fragmentManager);
        return push(fragmentManager);
    }

    public void clearBackStack(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Popping inclusively from the first entry's id removes every entry. popBackStack
            // throws IllegalStateException after the manager has saved its state; that case is
            // only logged.
            int firstId = fragmentManager.getBackStackEntryAt(0).getId();
            try {
                fragmentManager.popBackStack(firstId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException e) {
                AxisLogger.instance().e(TAG, "clearBackStack is not finished properly", e);
            }
        } else {
            AxisLogger.instance().w(TAG, "clearBackStack is called but fragment back stack is empty");
        }
    }

    public void clearPageStack(FragmentManager fragmentManager) {
        pageModel.clearPageCache();
        clearBackStack(fragmentManager);
    }

    public boolean navigateBack(Activity activity, FragmentManager fragmentManager) {
        // With nothing to pop, the page cache is dropped and the activity handles back itself;
        // true reports the press as handled.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            pageModel.clearPageCache();
            activity.onBackPressed();
            return true;
        } else {
            PageRoute pageRoute = pageModel.getPageRoute();
            // If the page model has no current route, nothing is popped and false is returned.
            if (pageRoute != null) {
                pageModel.popPageRouteStack();
                return fragmentManager.popBackStackImmediate();
            }
        }
        return false;
    }

    public void popToRoot(FragmentManager fragmentManager) {
        int fragCount = fragmentManager.getBackStackEntryCount();

        if (fragCount != 0) {
            // Runs fragCount times but pops a route only while the current one is not the root.
            for (int index = 0; index < fragCount; ++index) {
                PageRoute pageRoute = pageModel.getPageRoute();
                if (pageRoute != null && !pageRoute.isRoot()) {
                    pageModel.popPageRouteStack();
                }
            }
            // Keep the first entry when the remaining route is the root page
            PageRoute pageRoute = pageModel.getPageRoute();
            boolean keepFirst = pageRoute != null && pageRoute.isRoot();
            // Example: with three entries and a root route left, keepFirst is true, so entries 1
            // and 2 go and entry 0 stays; with no root route all entries go; with one entry and a
            // root route nothing is popped.
            if (!keepFirst || fragCount > 1) {
                fragmentManager.popBackStack(
                        keepFirst ? fragmentManager.getBackStackEntryAt(1).getId() :
                                fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else {
            AxisLogger.instance().w(TAG, "Pop back stack is called but Fragment back stack count is 0");
        }
    }

    public void onUpNavigation(AppCompatActivity appCompatActivity, FragmentManager fragmentManager) {
        popToRoot(fragmentManager);
        appCompatActivity.supportInvalidateOptionsMenu();
    }
}
