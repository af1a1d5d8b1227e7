/*
 * Binds the four views of the profile edit-or-delete fragment with Butterknife. The constructor
 * looks each one up by id in the given root view and stores it in the fragment's fields, and
 * unbind later clears them. The constructor must run before those fields are used, and unbind may
 * be called only once.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectEditOrDeleteFragment_ViewBinding implements Unbinder {
    private SelectEditOrDeleteFragment target;

    public SelectEditOrDeleteFragment_ViewBinding(SelectEditOrDeleteFragment target, View source) {
        this.target = target;

        // Each lookup is required, so the binding fails with the quoted field name in its message
        // if the id is absent or the view has a different type.
        target.profileNameTextView = Utils.findRequiredViewAsType(source, R.id.profile_full_name_title, "field 'profileNameTextView'", TextView.class);
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.edit_profile_confirm_btn, "field 'confirmButton'", TextView.class);
        target.deleteButton = Utils.findRequiredViewAsType(source, R.id.edit_profile_delete_btn, "field 'deleteButton'", TextView.class);
        target.pgProfileDelete = Utils.findRequiredViewAsType(source, R.id.pg_profile_delete, "field 'pgProfileDelete'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SelectEditOrDeleteFragment target = this.target;
        // Clearing target first means a second unbind call finds null here and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileNameTextView = null;
        target.confirmButton = null;
        target.deleteButton = null;
        target.pgProfileDelete = null;
    }
}
