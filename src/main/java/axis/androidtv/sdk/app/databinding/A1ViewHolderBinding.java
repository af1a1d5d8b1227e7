/*
 * View binding for the a1_view_holder layout, giving typed access to its root RelativeLayout and
 * two TextViews. inflate creates the layout and passes the root to bind, which looks up each child
 * by id and builds the binding only if all of them exist.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class A1ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout a1ViewHolderLayout;

  @NonNull
  public final TextView accountDetailWebUrl;

  @NonNull
  public final TextView txtRowTitle;

  private A1ViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout a1ViewHolderLayout, @NonNull TextView accountDetailWebUrl,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.a1ViewHolderLayout = a1ViewHolderLayout;
    this.accountDetailWebUrl = accountDetailWebUrl;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when attachToParent is true, so a given
    // parent still supplies layout parameters, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.a1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1ViewHolderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    RelativeLayout a1ViewHolderLayout = (RelativeLayout) rootView;

    int id;
    // The labeled block lets a failed lookup break out with id still naming the missing view;
    // reaching the return means both children were found.
    missingId: {
      id = R.id.account_detail_web_url;
      TextView accountDetailWebUrl = rootView.findViewById(id);
      if (accountDetailWebUrl == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = rootView.findViewById(id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new A1ViewHolderBinding((RelativeLayout) rootView, a1ViewHolderLayout,
          accountDetailWebUrl, txtRowTitle);
    }
    // getResourceName turns the numeric id into its resource name, such as one ending in
    // txt_row_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
