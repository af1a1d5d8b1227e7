/*
 * Gives typed access to the wwe_list_entry_view_holder layout: a LinearLayout root holding a
 * horizontal CustomRecycleView and title, tag line and error-hint TextViews. Both inflate
 * overloads end in bind, which resolves the four children in a fixed order. bind builds an
 * instance only when all four are found, and otherwise throws with the first absent id.
 * listEntryContainer is the root itself, not a looked-up child.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

/**
 * A view binding for the view wwe_list_entry_view_holder.xml
 */
public final class WweListEntryViewHolderBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind passes the same reference as listEntryContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout listEntryContainer;

    @NonNull
    public final CustomRecycleView listViewHorizontal;

    @NonNull
    public final TextView txtListCustomTagLine;

    @NonNull
    public final TextView txtListErrorHint;

    @NonNull
    public final TextView txtListTitle;

    /**
     * Private, so every instance comes from bind with all four looked-up children present.
     */
    private WweListEntryViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout listEntryContainer,
            @NonNull CustomRecycleView listViewHorizontal,
            @NonNull TextView txtListCustomTagLine, @NonNull TextView txtListErrorHint,
            @NonNull TextView txtListTitle) {
        this.rootView = rootView;
        this.listEntryContainer = listEntryContainer;
        this.listViewHorizontal = listViewHorizontal;
        this.txtListCustomTagLine = txtListCustomTagLine;
        this.txtListErrorHint = txtListErrorHint;
        this.txtListTitle = txtListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WweListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent-built LayoutParams and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WweListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root that bind expects. parent, if
        // given, still supplies LayoutParams, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.wwe_list_entry_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WweListEntryViewHolderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when every child exists.
            LinearLayout listEntryContainer = (LinearLayout) rootView;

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

            TextView txtListTitle = rootView.findViewById(R.id.txt_list_title);
            if (txtListTitle == null) {
                id = R.id.txt_list_title;
                break missingId;
            }

            return new WweListEntryViewHolderBinding((LinearLayout) rootView, listEntryContainer,
                    listViewHorizontal, txtListCustomTagLine, txtListErrorHint, txtListTitle);
        }
        // Example: with txt_list_error_hint and txt_list_title both missing, the checks stop at
        // txt_list_error_hint. Only that name, in package:type/entry form, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
