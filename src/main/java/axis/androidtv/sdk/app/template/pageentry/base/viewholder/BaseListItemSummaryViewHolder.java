/*
 * Abstract RecyclerView holder for one item in a list row. The constructor takes the fragment's
 * CompositeDisposable and calls registerViewItems, so subclasses find their views before any
 * binding. startTriggerFocusEvent waits on a completable from CommonUtils. When it completes, the
 * holder passes the current ItemSummary to the config helper's focus listener, but only if the
 * item view still has focus.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base list item summary holder.
 */
public abstract class BaseListItemSummaryViewHolder extends RecyclerView.ViewHolder implements ListItemSummaryManager.RowElementBindable {

    /**
     * Prevents several pending focus events from stacking up for the same holder; it is cleared
     * when the completable finishes.
     */
    protected boolean duringTriggerFocusEvent = false;
    protected ListItemRowElement listItemRowElement;
    protected final ListItemConfigHelper listItemConfigHelper;
    protected final Fragment pageFragment;
    protected final CompositeDisposable disposable;

    protected ImageContainer imageContainer;

    public BaseListItemSummaryViewHolder(Fragment fragment, View view, ListItemConfigHelper listItemConfigHelper) {
        super(view);
        this.pageFragment = fragment;
        // The fragment must be a BaseFragment or this cast throws. Focus subscriptions then belong
        // to the fragment's container, not to this holder.
        this.disposable = ((BaseFragment) pageFragment).getDisposables();
        this.listItemConfigHelper = listItemConfigHelper;
        // Runs from the constructor before any subclass field initialisers have run, so overrides
        // must not rely on those fields.
        registerViewItems();
    }

    protected abstract void registerViewItems();

    protected abstract ItemSummary getItemSummary();

    /**
     * Setup view items here: Images, texts, etc.
     */
    protected abstract void setupCustomProperties();

    /**
     * Start 'trigger focus event' if allowed by config helper.
     */
    protected void startTriggerFocusEvent() {
        if (duringTriggerFocusEvent) {
            return;
        }
        duringTriggerFocusEvent = true;

        this.disposable.add(CommonUtils.createFocusEventCompletable()
                .subscribe(() -> {
                    // Focus is checked again on completion, so an item the user has already moved
                    // past does not fire the listener.
                    if (itemView.hasFocus()) {
                        if (getItemSummary() != null && listItemConfigHelper.getTriggerFocusEventListener() != null) {
                            listItemConfigHelper.getTriggerFocusEventListener().call(getItemSummary());
                        }
                    }

                    // Reset whether or not the listener ran, so the next focus can start a new
                    // wait.
                    duringTriggerFocusEvent = false;
                }));
    }
}
