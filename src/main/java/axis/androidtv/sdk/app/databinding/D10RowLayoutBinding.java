package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class D10RowLayoutBinding implements ViewBinding {
  /**
   * Same object as d10RowLayout.
   */
  private final CustomRelativeLayout rootView;

  @NonNull
  public final CustomRelativeLayout d10RowLayout;

  /**
   * A binding of the included details table, not the raw view; its tblD10Details is the details
   * view itself.
   */
  @NonNull
  public final D10DetailsBinding details;

  @NonNull
  public final ImageView imgClassification;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtClassification;

  @NonNull
  public final TextView txtCopyright;

  @NonNull
  public final TextView txtRowTitle;

  private D10RowLayoutBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull CustomRelativeLayout d10RowLayout, @NonNull D10DetailsBinding details,
      @NonNull ImageView imgClassification, @NonNull ImageView imgThumbnail,
      @NonNull TextView txtClassification, @NonNull TextView txtCopyright,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.d10RowLayout = d10RowLayout;
    this.details = details;
    this.imgClassification = imgClassification;
    this.imgThumbnail = imgThumbnail;
    this.txtClassification = txtClassification;
    this.txtCopyright = txtCopyright;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D10RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d10_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D10RowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is taken as d10RowLayout without a lookup, and this cast runs before any id
      // check, so a wrong root type throws ClassCastException rather than the missing-view error.
      CustomRelativeLayout d10RowLayout = (CustomRelativeLayout) rootView;

      id = R.id.details;
      // The null check below must come before D10DetailsBinding.bind, so a missing details view is
      // reported by its id rather than by that binding's bare rootView error.
      View details = rootView.findViewById(R.id.details);
      if (details == null) {
        break missingId;
      }
      // D10DetailsBinding.bind casts this view to TableLayout, so the details id must sit on a
      // TableLayout.
      D10DetailsBinding binding_details = D10DetailsBinding.bind(details);

      id = R.id.img_classification;
      ImageView imgClassification = rootView.findViewById(R.id.img_classification);
      if (imgClassification == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(R.id.img_thumbnail);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_classification;
      TextView txtClassification = rootView.findViewById(R.id.txt_classification);
      if (txtClassification == null) {
        break missingId;
      }

      id = R.id.txt_copyright;
      TextView txtCopyright = rootView.findViewById(R.id.txt_copyright);
      if (txtCopyright == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = rootView.findViewById(R.id.txt_row_title);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new D10RowLayoutBinding((CustomRelativeLayout) rootView, d10RowLayout, binding_details, imgClassification, imgThumbnail, txtClassification, txtCopyright, txtRowTitle);
    }
    // For example, if details and img_classification are found but img_thumbnail is not, id holds
    // R.id.img_thumbnail and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
