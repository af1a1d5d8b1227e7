/*
 * Looks up the initials text, name text and lock image of an EditProfileViewHolder from the given
 * view, and clears all three on unbind. The holder's constructor reads txtNameInitials right after
 * binding, so that id must be present. findRequiredViewAsType throws on a missing id or a view of
 * the wrong type.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditProfileViewHolder_ViewBinding implements Unbinder {
    private EditProfileViewHolder target;

    public EditProfileViewHolder_ViewBinding(EditProfileViewHolder target, View source) {
        this.target = target;

        target.txtNameInitials = Utils.findRequiredViewAsType(source, R.id.profile_name_initials, "field 'txtNameInitials'", TextView.class);
        target.txtFullName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'txtFullName'", TextView.class);
        target.imgProfileLock = Utils.findRequiredViewAsType(source, R.id.img_profile_lock, "field 'imgProfileLock'", ImageView.class);
    }

    @Override
    public void unbind() {
        EditProfileViewHolder target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNameInitials = null;
        target.txtFullName = null;
        target.imgProfileLock = null;
    }
}
