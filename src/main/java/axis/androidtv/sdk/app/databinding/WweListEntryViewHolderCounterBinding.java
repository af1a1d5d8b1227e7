/*
 * Gives typed access to the wwe_list_entry_view_holder_counter layout under a ConstraintLayout
 * root. It binds the same list, title, tag line and error-hint views as the plain list-entry
 * binding, plus a txt_list_items_count TextView. Both inflate overloads end in bind, which casts
 * the root first, then resolves five children in order. An instance is built only when all five
 * are found. The root is stored as both rootView and listEntryContainer.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

/**
 * A view binding for the view wwe_list_entry_view_holder_counter.xml
 */
public final class WweListEntryViewHolderCounterBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, and the same object as listEntryContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout listEntryContainer;

    @NonNull
    public final CustomRecycleView listViewHorizontal;

    @NonNull
    public final TextView txtListCustomTagLine;

    @NonNull
    public final TextView txtListErrorHint;

    /**
     * Looked up between the error hint and the title, so its absence is reported ahead of a
     * missing title.
     */
    @NonNull
    public final TextView txtListItemsCount;

    @NonNull
    public final TextView txtListTitle;

    /**
     * Private. bind calls it only after all five lookups succeed, so none of the fields is null.
     */
    private WweListEntryViewHolderCounterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout listEntryContainer,
            @NonNull CustomRecycleView listViewHorizontal,
            @NonNull TextView txtListCustomTagLine, @NonNull TextView txtListErrorHint,
            @NonNull TextView txtListItemsCount, @NonNull TextView txtListTitle) {
        this.rootView = rootView;
        this.listEntryContainer = listEntryContainer;
        this.listViewHorizontal = listViewHorizontal;
        this.txtListCustomTagLine = txtListCustomTagLine;
        this.txtListErrorHint = txtListErrorHint;
        this.txtListItemsCount = txtListItemsCount;
        this.txtListTitle = txtListTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams to
     * fill, and the root comes back detached.
     */
    @NonNull
    public static WweListEntryViewHolderCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WweListEntryViewHolderCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the call return the layout root for bind, while parent
        // still supplies LayoutParams.
        View root = inflater.inflate(R.layout.wwe_list_entry_view_holder_counter, parent, false);
        // Attaching by hand requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WweListEntryViewHolderCounterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The root doubles as this container and is cast before any lookup. A root of another
            // type therefore throws ClassCastException rather than the missing-view error.
            ConstraintLayout listEntryContainer = (ConstraintLayout) rootView;

            CustomRecycleView listViewHorizontal = rootView.findViewById(R.id.list_view_horizontal);
            if (listViewHorizontal == null) {
                id = R.id.list_view_horizontal;
                break missingId;
            }

            TextView txtListCustomTagLine = rootView.findViewById(R.id.txt_list_custom_tag_line);
            if (txtListCustomTagLine == null) {
                id = R.id.txt_list_custom_tag_line;
                break missingId;
            }

            TextView txtListErrorHint = rootView.findViewById(R.id.txt_list_error_hint);
            if (txtListErrorHint == null) {
                id = R.id.txt_list_error_hint;
                break missingId;
            }

            TextView txtListItemsCount = rootView.findViewById(R.id.txt_list_items_count);
            if (txtListItemsCount == null) {
                id = R.id.txt_list_items_count;
                break missingId;
            }

            TextView txtListTitle = rootView.findViewById(R.id.txt_list_title);
            if (txtListTitle == null) {
                id = R.id.txt_list_title;
                break missingId;
            }

            return new WweListEntryViewHolderCounterBinding((ConstraintLayout) rootView,
                    listEntryContainer, listViewHorizontal, txtListCustomTagLine, txtListErrorHint,
                    txtListItemsCount, txtListTitle);
        }
        // Example: if only txt_list_items_count is missing, the first three checks pass and id
        // becomes R.id.txt_list_items_count. The message then ends with its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
