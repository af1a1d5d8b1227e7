/*
 * Looks up three views of the fragment's layout by resource id, stores them in the fragment's
 * fields, and later clears them. The constructor finds and type-checks each view inside source.
 * unbind nulls the same fields so the fragment stops holding the views, and it works only once per
 * binding.
 */
package axis.androidtv.sdk.app.template.page;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaticPageFragment_ViewBinding implements Unbinder {
    private StaticPageFragment target;

    public StaticPageFragment_ViewBinding(StaticPageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name appears in that error.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", WWECategoryRecyclerView.class);
        target.emptyPrompt = Utils.findRequiredViewAsType(source, R.id.page_empty_prompt_txt, "field 'emptyPrompt'", TextView.class);
    }

    @Override
    public void unbind() {
        StaticPageFragment target = this.target;
        // target was nulled by the first unbind, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.listView = null;
        target.emptyPrompt = null;
    }
}
