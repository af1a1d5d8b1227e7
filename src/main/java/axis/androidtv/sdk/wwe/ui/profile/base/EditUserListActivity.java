/*
 * Hosts the editor screen for one user list. startActivityForResult puts the list type and
 * starting items into the intent. On first creation, onCreate picks an editor fragment by type,
 * hands it the items as arguments, and adds it to the container. Key events go to the watch list
 * editor first, when one exists. BaseUserListFragment compares RESULT_ITEMS_REMOVED against the
 * result code it receives.
 */
package axis.androidtv.sdk.wwe.ui.profile.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.EditContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.EditWatchlistFragment;

import com.meltavex.wwe_asb_app.R;

public class EditUserListActivity extends BaseApptvActivity {

    public static final String EXTRA_LIST_TYPE = "extra_list_type";
    public static final String EXTRA_INITIAL_ITEMS = "extra_initial_items";
    public static final int RESULT_ITEMS_REMOVED = 101;

    /**
     * Set only when the list type is WATCHED, so that key events can be forwarded to it.
     */
    private EditWatchlistFragment watchlistFragment;

    public static void startActivityForResult(final Activity activity, final int requestCode, final ListItemType listItemType,
                                              final ItemList initialItems) {
        Intent intent = createIntent(activity, listItemType, initialItems);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Intent createIntent(final Context context, final ListItemType listItemType, final ItemList initialItems) {
        Intent intent = new Intent(context, EditUserListActivity.class);
        // The list type is read back with getSerializableExtra and the items with
        // getParcelableExtra.
        intent.putExtra(EXTRA_LIST_TYPE, listItemType);
        intent.putExtra(EXTRA_INITIAL_ITEMS, initialItems);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another would duplicate it; watchlistFragment stays null on this path.
        if (savedInstanceState != null) {
            return;
        }

        ListItemType listItemType = (ListItemType) getIntent().getSerializableExtra(EXTRA_LIST_TYPE);

        BaseEditUserListFragment fragment = null;
        watchlistFragment = null;
        // CONTINUE_WATCHING uses EditContinueWatchingFragment and WATCHED uses
        // EditWatchlistFragment; any other type is logged and no fragment is added.
        switch (listItemType) {
            case CONTINUE_WATCHING:
                fragment = new EditContinueWatchingFragment();
                break;
            case WATCHED:
                fragment = watchlistFragment = new EditWatchlistFragment();
                break;
            default:
                AxisLogger.instance().e("Unsupported list item type: " + listItemType.getUserEntryListTypeValue());
                return;
        }

        ItemList initialItems = getIntent().getParcelableExtra(EXTRA_INITIAL_ITEMS);
        // Without starting items the fragment gets no arguments at all.
        if (initialItems != null) {
            Bundle args = new Bundle();
            args.putParcelable(BaseUserListFragment.ARG_INITIAL_ITEMS, initialItems);

            fragment.setArguments(args);
        }
        // The fragment is tagged with its class name.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // The watch list editor gets each key event first; if it returns true, the event is
        // consumed and the superclass never sees it.
        return (watchlistFragment != null && watchlistFragment.dispatchKeyEvent(event)) || super.dispatchKeyEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

}
