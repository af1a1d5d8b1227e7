/*
 * Tests ListItemSummaryManager by subclassing it. resolveItemList takes the next queued answer,
 * or, when the queue is empty, the page for that number from a fixed split of a..f. loadByNextLink
 * only takes queued answers. Each test calls requestAt for a position, then reads either the ids
 * the manager holds or the last id bound to the holder.
 */
package axis.android.sdk.client.content.listentry;

import static org.junit.Assert.assertEquals;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Pagination;

import dagger.Lazy;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Row paging: a list of 6 items in pages of 2, the first page ("a", "b") given; each later page is
 * answered as the test says, and a holder records the ids it is bound to.
 */
@RunWith(RobolectricTestRunner.class)
public class ListItemSummaryManagerTest {

    /** Answers for the pages asked, in order; empty: the page of the ids below. */
    private final List<Single<ItemList>> answers = new ArrayList<>();
    /**
     * Every bind in order, with null where the holder got no element; the tests look only at the
     * last entry.
     */
    private final List<String> bound = new ArrayList<>();
    private final ListItemSummaryManager.RowElementBindable holder =
            element -> bound.add(element == null ? null : element.getId());

    private static ItemList page(String... ids) {
        ItemList list = new ItemList().id("list").size(6);
        for (String id : ids) {
            list.addItemsItem(new ItemSummary().id(id));
        }
        return list;
    }

    private ListItemSummaryManager manager(ItemList first) {
        // ContentActions comes from the test application's contentActionsLazy field, read by
        // reflection.
        Lazy<ContentActions> actions = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "contentActionsLazy");
        return new ListItemSummaryManager(first, new ListItemConfigHelper(), actions.get()) {
            @Override
            public Single<ItemList> resolveItemList(ListParams listParams) {
                // Page numbers start at 1, so page 2 maps to index 1, {"c", "d"}.
                String[][] pages = {{"a", "b"}, {"c", "d"}, {"e", "f"}};
                return answers.isEmpty() ? Single.just(page(pages[listParams.getPage() - 1]))
                        : answers.remove(0);
            }

            @Override
            public Single<ItemList> loadByNextLink(Pagination pagination) {
                // Only queued answers are used here, so a test that reaches this method must have
                // queued one first.
                return answers.remove(0);
            }
        };
    }

    private ListItemSummaryManager manager() {
        // The first page carries page-number paging (page 1, size 2), unlike the next-link-only
        // paging in aLastPageWithoutPagingIsShown.
        return manager(page("a", "b").paging(new Pagination().page(1).size(2)));
    }

    private static List<String> ids(ListItemSummaryManager manager) {
        List<String> ids = new ArrayList<>();
        for (ListItemRowElement element : manager.getRowElementList()) {
            ids.add(element.getId());
        }
        return ids;
    }

    @Test
    public void aPositionPastAPageNotLoadedGetsItsOwnItem() {
        ListItemSummaryManager manager = manager();
        // With pages of 2, position 5 lies in the third page, which has not been loaded. The test
        // expects all six ids in the row and "f" bound last.
        manager.requestAt(5, holder);
        assertEquals(List.of("a", "b", "c", "d", "e", "f"), ids(manager));
        assertEquals("f", bound.get(bound.size() - 1));
    }

    @Test
    public void aFailedPageIsAskedAgainOnTheNextRequest() {
        ListItemSummaryManager manager = manager();
        answers.add(Single.error(new RuntimeException("offline")));
        // The first request for position 2 gets the queued error. The second finds the queue empty
        // and gets page 2 from the fixed split, so "c" is bound.
        manager.requestAt(2, holder);
        manager.requestAt(2, holder);
        assertEquals("c", bound.get(bound.size() - 1));
    }

    @Test
    public void aLastPageWithoutPagingIsShown() {
        // Paging has only a next link and no page number, and the list id is cleared as well.
        // Whichever override is asked, it takes the queued c, d page.
        ItemList first = page("a", "b").paging(new Pagination().next("/lists/next").size(2));
        ListItemSummaryManager manager = manager(first.id(null));
        answers.add(Single.just(page("c", "d")));
        manager.requestAt(2, holder);
        assertEquals("c", bound.get(bound.size() - 1));
    }

    @Test
    public void aHolderMovedToALoadedPositionKeepsItsItem() {
        ListItemSummaryManager manager = manager();
        // A SingleSubject answers only when onSuccess is called, so page 2 is still pending when
        // the holder moves to position 0.
        SingleSubject<ItemList> later = SingleSubject.create();
        answers.add(later);
        manager.requestAt(2, holder);
        manager.requestAt(0, holder);
        // The late page must not rebind the holder, which now shows position 0, so the last bind
        // stays "a".
        later.onSuccess(page("c", "d"));
        assertEquals("a", bound.get(bound.size() - 1));
    }

    @Test
    public void aRefreshReplacesTheRowsAndPagesOnWithoutPaging() {
        ListItemSummaryManager manager = manager();
        // The refreshed list has no paging. A later request at position 2 still gets page 2 from
        // the fixed split, and "c" is bound.
        manager.refreshItemList(page("x", "y"));
        assertEquals(List.of("x", "y"), ids(manager));
        manager.requestAt(2, holder);
        assertEquals("c", bound.get(bound.size() - 1));
    }
}
