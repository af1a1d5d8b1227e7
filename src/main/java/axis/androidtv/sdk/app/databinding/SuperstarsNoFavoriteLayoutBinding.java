/*
 * Wraps a layout whose root is a single LinearLayout with no child lookups, so binding only checks
 * the root and casts it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class SuperstarsNoFavoriteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout superstarsNoFavsLayout;

  private SuperstarsNoFavoriteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout superstarsNoFavsLayout) {
    this.rootView = rootView;
    this.superstarsNoFavsLayout = superstarsNoFavsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperstarsNoFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperstarsNoFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens below, so
    // bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.superstars_no_favorite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperstarsNoFavoriteLayoutBinding bind(@NonNull View rootView) {
    // There is no child ID to report, so a null root is rejected directly, with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout superstarsNoFavsLayout = (LinearLayout) rootView;

    return new SuperstarsNoFavoriteLayoutBinding((LinearLayout) rootView, superstarsNoFavsLayout);
  }
}
