/*
 * Looks up the progress bar and the account list by resource id inside the fragment's root view
 * and stores them in its fields. unbind nulls both fields so the fragment no longer holds the
 * views, and it may be called only once.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountFragment_ViewBinding implements Unbinder {
    private AccountFragment target;

    public AccountFragment_ViewBinding(AccountFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found in source or the view has another
        // type; the quoted name goes into that message.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
        target.accountList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'accountList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AccountFragment target = this.target;
        // The first unbind nulled target, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.accountList = null;
    }
}
