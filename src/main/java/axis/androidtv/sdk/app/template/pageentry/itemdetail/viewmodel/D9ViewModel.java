/*
 * Adapts an ItemDetailViewModel for a credits row. Because it is an Action1 on Credit, it can
 * serve directly as the click handler, opening the credit's path. It also forwards the row title
 * and the credits grouped by role.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.Credit;

import java.util.List;
import java.util.Map;

public class D9ViewModel implements Action1<Credit> {

    private final ItemDetailViewModel itemDetailViewModel;

    public D9ViewModel(ItemDetailViewModel itemDetailViewModel) {
        this.itemDetailViewModel = itemDetailViewModel;
    }

    @Override
    public void call(Credit credit) {
        itemDetailViewModel.openPage(credit.getPath());
    }

    public String getRowTitle() {
        return itemDetailViewModel.getRowTitle();
    }

    public Map<Credit.RoleEnum, List<Credit>> getCredits() {
        return itemDetailViewModel.getSortedCredits(true);
    }

    public int getCreditsSize() {
        // Counts role groups, not individual credits: credits spread over two roles give 2,
        // however many each role holds.
        return getCredits().size();
    }
}
