package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel;

import android.content.Context;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

/**
 * H2 hero carousel: pages narrower than the screen, so the neighbours show at the sides.
 */
public class H2ViewModel {

    private static final float HEIGHT_RATIO = 1f / 3f;

    private final ListEntryViewModel listEntryViewModel;

    public H2ViewModel(ListEntryViewModel listEntryViewModel) {
        this.listEntryViewModel = listEntryViewModel;
    }

    public ListEntryViewModel getListEntryViewModel() {
        return listEntryViewModel;
    }

    public int getActualListSize() {
        return listEntryViewModel.getActualListSize();
    }

    /**
     * Screen width less the side margin on both sides.
     */
    public int getWidth(Context context) {
        return UiUtils.getScreenWidth(context) - getPageMargin(context) * 2;
    }

    /**
     * Height of a 3:1 hero image of the page width.
     */
    public int getHeight(Context context) {
        return (int) (getWidth(context) * HEIGHT_RATIO);
    }

    public int getPageMargin(Context context) {
        return (int) UiUtils.getDimensionRes(context, R.dimen.margin_h2_view);
    }

    public int getPageMarginTop(Context context) {
        return getPageMargin(context);
    }
}
