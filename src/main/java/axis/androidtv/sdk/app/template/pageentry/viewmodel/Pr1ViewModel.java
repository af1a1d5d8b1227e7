/*
 * View model for a page-entry row that shows one item: the bound view gets click and focus
 * listeners from it. A click looks up a page route for the item's path and either navigates there
 * or shows a toast, then records an ITEM_CLICKED analytics event. Gaining focus swaps the row
 * background to the selected drawable and pushes the class's simple name onto focusEventRelay,
 * which other code subscribes to through getFocusEventRelay.
 */
package axis.androidtv.sdk.app.template.pageentry.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemEntryViewModel;

import com.jakewharton.rxrelay2.PublishRelay;

public class Pr1ViewModel extends BaseItemEntryViewModel {
    private final PageActions pageActions;
    private final AnalyticsActions analyticsActions;
    /**
     * A PublishRelay emits only to subscribers present at the time of accept and keeps no earlier
     * value, so focus changes before subscription are not seen.
     */
    private final PublishRelay<String> focusEventRelay = PublishRelay.create();

    public Pr1ViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry);
        this.pageActions = contentActions.getPageActions();
        this.analyticsActions = contentActions.getAnalyticsActions();
    }

    /**
     * The other methods read the item without null checks, so they rely on this check having
     * passed.
     */
    @Override
    public boolean isRowEntryValid() {
        // Valid only when the entry carries an item.
        return getItem() != null;
    }

    @Override
    public ItemSummary getItem() {
        return getPageEntry().getItem();
    }

    @Override
    public void init() {

    }

    /**
     * The focus listener below never calls this, so a caller has to invoke it to record
     * ITEM_FOCUSED.
     */
    public void triggerFocusEvent() {
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_FOCUSED, createAnalyticsUiModel().itemSummary(getItem()).imageType(getImageType()));
    }

    public View.OnClickListener getOnClickListener(Context context) {
        return view -> onItemClick(context);
    }

    public View.OnFocusChangeListener getOnFocusChangeListener(View colorBg) {
        return (view, hasFocus) -> {
            if (hasFocus) {
                colorBg.setBackground(view.getContext().getResources().getDrawable(R.drawable.image_card_view_selected));
                focusEventRelay.accept(Pr1ViewModel.class.getSimpleName());
            } else {
                colorBg.setBackgroundColor(view.getContext().getResources().getColor(R.color.transparent));
            }
        };
    }

    public PublishRelay<String> getFocusEventRelay() {
        return focusEventRelay;
    }

    private void onItemClick(Context context) {
        // A null route means no page is registered for the item's path, and the user sees the
        // toast instead of navigating.
        PageRoute pageRoute = pageActions.lookupPageRouteWithPath(getPageEntry().getItem().getPath());
        if (pageRoute != null) {
            pageActions.changePage(pageRoute.getPath(), false);
        } else {
            Toast.makeText(context, "Page template not yet implemented", Toast.LENGTH_SHORT).show();
        }
        // The click event is recorded in both branches, whether or not navigation happened.
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_CLICKED, createAnalyticsUiModel().itemSummary(getItem()).imageType(getImageType()));
    }

    private ImageType getImageType() {
        // The fixed image type is shared by the focus and click events, so both report the same
        // type.
        return ImageType.fromString("hero7x1");
    }
}
