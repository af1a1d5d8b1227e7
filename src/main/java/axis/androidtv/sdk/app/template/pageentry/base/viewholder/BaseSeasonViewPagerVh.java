/*
 * Abstract view-pager holder that also keeps a season item adapter for subclasses to set and use.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseSeasonItemAdapter;

public abstract class BaseSeasonViewPagerVh extends BaseViewPagerVh {

    protected BaseSeasonItemAdapter baseSeasonItemAdapter;

    public BaseSeasonViewPagerVh(View view) {
        super(view);
    }

}
