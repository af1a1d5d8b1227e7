/*
 * Base for rows whose size is worked out at runtime. A subclass computes the size in
 * initDimensions, can use getDynamicWidth for the display's full pixel width, and stores the
 * results with setWidth and setHeight.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import android.content.Context;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * Row whose size follows the screen: it fills the screen's width and works out its height from
 * that.
 */
public abstract class BaseDynamicContentEntryVm extends BaseItemEntryViewModel {

    /**
     * Both values stay 0 until a subclass sets them, so initDimensions must run before they are
     * read.
     */
    private int width;
    private int height;

    protected BaseDynamicContentEntryVm(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
    }

    public abstract void initDimensions(Context context);

    protected int getDynamicWidth(Context context) {
        // This is the width of the whole display in pixels, not of a parent view; for example,
        // 1920 on a 1920-pixel-wide screen.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
