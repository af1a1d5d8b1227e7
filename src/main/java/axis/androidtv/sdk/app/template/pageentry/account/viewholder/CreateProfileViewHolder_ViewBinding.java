/*
 * Fills the two TextView fields of a CreateProfileViewHolder from its item view and clears them
 * again on unbind. findRequiredViewAsType throws if either id is missing from the layout or
 * belongs to a view of another type.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreateProfileViewHolder_ViewBinding implements Unbinder {
    private CreateProfileViewHolder target;

    public CreateProfileViewHolder_ViewBinding(CreateProfileViewHolder target, View source) {
        this.target = target;

        target.txtNameInitials = Utils.findRequiredViewAsType(source, R.id.profile_name_initials, "field 'txtNameInitials'", TextView.class);
        target.txtFullName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'txtFullName'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateProfileViewHolder target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNameInitials = null;
        target.txtFullName = null;
    }
}
