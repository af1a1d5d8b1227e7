/*
 * Wraps the root of the d9_details layout, a TableLayout, with no child lookups. It is also bound
 * by D9RowLayoutBinding for its included details view.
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

/**
 * Both fields refer to the same TableLayout.
 */
public final class D9DetailsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout tblD9Details;

  private D9DetailsBinding(@NonNull TableLayout rootView, @NonNull TableLayout tblD9Details) {
    this.rootView = rootView;
    this.tblD9Details = tblD9Details;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D9DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D9DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the table itself; with attach true the
    // parent would be returned and the cast would fail.
    View root = inflater.inflate(R.layout.d9_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D9DetailsBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only null check, and it stops a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    TableLayout tblD9Details = (TableLayout) rootView;

    return new D9DetailsBinding((TableLayout) rootView, tblD9Details);
  }
}
