/*
 * View binding for the activity_input_player layout, which places a TvView and an error TextView
 * under a RelativeLayout root. bind finds both children by id and throws a NullPointerException
 * naming the resource of the first one that is missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.media.tv.TvView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ActivityInputPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inputPlayErrorMsg;

  @NonNull
  public final TvView inputTvView;

  private ActivityInputPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inputPlayErrorMsg, @NonNull TvView inputTvView) {
    this.rootView = rootView;
    this.inputPlayErrorMsg = inputPlayErrorMsg;
    this.inputTvView = inputTvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPlayerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // The error text is checked before the TvView, so a layout lacking both reports
    // input_play_error_msg.
    missingId: {
      id = R.id.input_play_error_msg;
      TextView inputPlayErrorMsg = rootView.findViewById(id);
      if (inputPlayErrorMsg == null) {
        break missingId;
      }

      id = R.id.input_tv_view;
      // TvView is the android.media.tv platform widget; the layout must declare that class for
      // this id or the assignment throws ClassCastException.
      TvView inputTvView = rootView.findViewById(id);
      if (inputTvView == null) {
        break missingId;
      }

      return new ActivityInputPlayerBinding((RelativeLayout) rootView, inputPlayErrorMsg,
          inputTvView);
    }
    // The message uses the full resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
