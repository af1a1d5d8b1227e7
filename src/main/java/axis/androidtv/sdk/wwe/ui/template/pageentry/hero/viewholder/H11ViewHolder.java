/*
 * Reuses the parent hero population and then, when the view model has no sub-heading, sets the
 * heading's bottom margin to zero so no empty gap stays under it.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.hero.viewholder;

import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.common.util.StringUtils;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H10ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H10ViewModel;

public class H11ViewHolder extends H10ViewHolder {

    public H11ViewHolder(View itemView, H10ViewModel h10ViewModel, int rowResId) {
        super(itemView, h10ViewModel, rowResId);
    }

    @Override
    public void populate() {
        super.populate();
        if (StringUtils.isNull(h10ViewModel.getSubHeading())) {
            // The cast requires the heading's parent to give it margin layout params; setting them
            // back makes the new margin take effect.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) txtHeading.getLayoutParams();
            params.bottomMargin = 0;
            txtHeading.setLayoutParams(params);
        }
    }
}
