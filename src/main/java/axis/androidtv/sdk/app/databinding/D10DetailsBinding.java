/*
 * Binds the d10_details layout, whose root is itself the only named view: a TableLayout exposed
 * both as the root and as tblD10Details. There are no child lookups, so bind only checks for null
 * and casts.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class D10DetailsBinding implements ViewBinding {
  private final TableLayout rootView;

  @NonNull
  public final TableLayout tblD10Details;

  private D10DetailsBinding(@NonNull TableLayout rootView, @NonNull TableLayout tblD10Details) {
    this.rootView = rootView;
    this.tblD10Details = tblD10Details;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D10DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d10_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D10DetailsBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this explicit check is the only guard against a null view, and its
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored twice, once as the root and once as the table field; a root of any
    // other type throws ClassCastException here.
    TableLayout tblD10Details = (TableLayout) rootView;

    return new D10DetailsBinding((TableLayout) rootView, tblD10Details);
  }
}
