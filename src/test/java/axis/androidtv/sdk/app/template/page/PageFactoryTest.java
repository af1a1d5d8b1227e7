/*
 * Checks which fragment PageFactory returns for a PageRoute. Each route is built from a
 * PageSummary holding a template, a path and a key, and is passed to getPageFragment with the
 * featured flag set. The test then asserts the class of the fragment it gets back. The second test
 * expects the broken-link fragment for a null route, an unknown template, an unknown static key,
 * and routes that have no summary at all.
 */
package axis.androidtv.sdk.app.template.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.PageSummary;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.ui.error.BrokenLinkFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayFragment;
import axis.androidtv.sdk.wwe.ui.partner.UpsellPartnerFragment;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment;

/**
 * Which page fragment a route gets: by template, by the paths that override it, by page key,
 * and the broken-link page for anything it can't resolve.
 */
@RunWith(RobolectricTestRunner.class)
public class PageFactoryTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own factory.
     */
    private final PageFactory pageFactory = new PageFactory();

    /**
     * The summary and the route carry the same template and path. The title is fixed because no
     * assertion reads it.
     */
    private static PageRoute route(String template, String path, String key) {
        PageSummary summary = new PageSummary().template(template).path(path).key(key).title("Title");
        return new PageRoute(summary, path, null, null, template);
    }

    private Fragment fragmentFor(PageRoute route) {
        // The true passed here is read back as the fragment's "is_featured" argument. The third
        // argument is null in every call.
        return pageFactory.getPageFragment(route, true, null);
    }

    @Test
    public void picksTheFragmentByTemplatePathAndKey() {
        Fragment detail = fragmentFor(route("Custom Asset Detail", "/asset/1", "asset"));
        assertTrue(detail instanceof ItemDetailFragment);
        // The route that was passed in is stored in the fragment's arguments under "page_route",
        // so reading its path back ties the fragment to that route.
        assertEquals("/asset/1", ((PageRoute) detail.requireArguments().getParcelable("page_route")).getPath());
        assertTrue(detail.requireArguments().getBoolean("is_featured"));

        // The template alone doesn't decide the fragment: "Home" with key "originals" gives a
        // landing page, but "Home" with key "UpsellPartner" gives the upsell fragment.
        assertTrue(fragmentFor(route("Home", "/originals", "originals")) instanceof BaseLandingFragment);
        assertTrue(fragmentFor(route("Static", "/account/profiles/edit", "AccountProfileEdit")) instanceof ManageProfileFragment);
        assertTrue(fragmentFor(route("Editorial", "/tombstone", "Tombstone")) instanceof TombstoneOverlayFragment);
        assertTrue(fragmentFor(route("Search", "/search", "Search")) instanceof WWESearchFragment);
        // the pages a locked tier-3 item leads to: the partner's upsell and the in-app-purchase preview
        assertTrue(fragmentFor(route("Home", "/upsell", "UpsellPartner")) instanceof UpsellPartnerFragment);
        assertTrue(fragmentFor(route("Editorial", "/preview/{id}", "PreviewL3")) instanceof ContentPreviewIapFragment);
    }

    @Test
    public void unresolvedRoutesGetTheBrokenLinkPage() {
        assertTrue(pageFactory.getPageFragment(null, false, null) instanceof BrokenLinkFragment);
        assertTrue(fragmentFor(route("No Such Template", "/x", "x")) instanceof BrokenLinkFragment);
        assertTrue(fragmentFor(route("Static", "/x", "NoSuchStaticPage")) instanceof BrokenLinkFragment);
        // This route names template "Home" but has no summary, and it still gets the broken-link
        // page.
        assertTrue(fragmentFor(new PageRoute(null, "/home", null, null, "Home")) instanceof BrokenLinkFragment);
        assertTrue(fragmentFor(new PageRoute(null, "/x", null, null, null)) instanceof BrokenLinkFragment);
    }
}
