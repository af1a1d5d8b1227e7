package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import axis.android.sdk.service.model.Credit;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * Row of an item detail page; its entry holds the page's item in full.
 */
public abstract class BaseItemDetailViewModel extends BaseItemEntryViewModel {

    protected BaseItemDetailViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
    }

    public ItemDetail getItemDetail() {
        return getItem() instanceof ItemDetail ? (ItemDetail) getItem() : getPage().getItem();
    }

    /**
     * The item's credits grouped by role.
     *
     * @param byRoleOrder groups in the order of the roles; else in the order the roles first
     *                    appear
     */
    public Map<Credit.RoleEnum, List<Credit>> getSortedCredits(boolean byRoleOrder) {
        Map<Credit.RoleEnum, List<Credit>> credits = byRoleOrder
                ? new EnumMap<>(Credit.RoleEnum.class) : new LinkedHashMap<>();
        ItemDetail itemDetail = getItemDetail();
        if (itemDetail == null || itemDetail.getCredits() == null) {
            return credits;
        }
        for (Credit credit : itemDetail.getCredits()) {
            if (credit.getRole() != null) {
                credits.computeIfAbsent(credit.getRole(), role -> new ArrayList<>()).add(credit);
            }
        }
        return credits;
    }
}
