/*
 * Binds the views of SuperstarMetaDataViewHolder. The constructor looks up each id under source
 * and stores it in the holder's field; ButterKnife's Utils throws if a view is missing or has the
 * wrong type. The favourite and bio views also get a debounced click listener and a focus listener
 * that call the holder's handler methods. The binding keeps its own references to those two views.
 * unbind nulls the holder's fields and detaches both listeners, and it may run only once.
 */
package axis.androidtv.sdk.wwe.ui.superstar.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class SuperstarMetaDataViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SuperstarMetaDataViewHolder target;

  /**
   * The raw view, separate from the holder's field of the same name; it stays reachable so unbind
   * can detach its listeners after the holder's field is cleared.
   */
  private View favoriteImageView;
  private View fullBioBtnView;

  public SuperstarMetaDataViewHolder_ViewBinding(final SuperstarMetaDataViewHolder target,
                                                 View source) {
    this.target = target;

    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    View view;
    // The description names the field and both methods, so the error message shows what needed
    // this id.
    view = Utils.findRequiredView(source, R.id.favorite_image_view, "field 'favoriteImageView', method 'favoriteImageClicked', and method 'onFocusChanged'");
    target.favoriteImageView = Utils.castView(view, R.id.favorite_image_view, "field 'favoriteImageView'", ImageView.class);
    favoriteImageView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so quick repeats do not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favoriteImageClicked();
      }
    });
    // Passes the view itself, which lets onFocusChanged switch on its id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    target.heightTextView = Utils.findRequiredViewAsType(source, R.id.height_text_view, "field 'heightTextView'", TextView.class);
    target.heightLabel = Utils.findRequiredViewAsType(source, R.id.height_label, "field 'heightLabel'", TextView.class);
    target.weightTextView = Utils.findRequiredViewAsType(source, R.id.weight_text_view, "field 'weightTextView'", TextView.class);
    target.weightLabel = Utils.findRequiredViewAsType(source, R.id.weight_label, "field 'weightLabel'", TextView.class);
    target.weightUnit = Utils.findRequiredViewAsType(source, R.id.weight_unit, "field 'weightUnit'", TextView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nickname_text_view, "field 'nicknameTextView'", TextView.class);
    target.nicknameLabel = Utils.findRequiredViewAsType(source, R.id.nickname_label, "field 'nicknameLabel'", TextView.class);
    target.hometownTextView = Utils.findRequiredViewAsType(source, R.id.hometown_text_view, "field 'hometownTextView'", TextView.class);
    target.hometownLabel = Utils.findRequiredViewAsType(source, R.id.hometown_label, "field 'hometownLabel'", TextView.class);
    target.signatureMoveLabel = Utils.findRequiredViewAsType(source, R.id.signature_move_label, "field 'signatureMoveLabel'", TextView.class);
    target.signatureMoveTextView = Utils.findRequiredViewAsType(source, R.id.signature_move_text_view, "field 'signatureMoveTextView'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image_view, "field 'logoImageView'", ImageView.class);
    // Same pattern as the favourite view: one view lookup serves the field, the click handler and
    // the focus handler.
    view = Utils.findRequiredView(source, R.id.full_bio_btn, "field 'fullBioBtn', method 'fullBioBtnClicked', and method 'onFocusChanged'");
    target.fullBioBtn = Utils.castView(view, R.id.full_bio_btn, "field 'fullBioBtn'", Button.class);
    fullBioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullBioBtnClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    target.careerTextView = Utils.findRequiredViewAsType(source, R.id.career_highlight_text_view, "field 'careerTextView'", TextView.class);
    target.careerLabel = Utils.findRequiredViewAsType(source, R.id.career_highlight_label, "field 'careerLabel'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.superstar_name_text_view, "field 'nameTextView'", TextView.class);

    // The drawables are taken from the source view's context, in place of a field lookup.
    Context context = source.getContext();
    target.favoriteIcon = ContextCompat.getDrawable(context, R.drawable.ic_star_yellow);
    target.unFavoriteIcon = ContextCompat.getDrawable(context, R.drawable.ic_star_border_white);
  }

  @Override
  public void unbind() {
    // A local copy keeps the fields reachable for clearing after this.target is set to null; a
    // null target means unbind already ran.
    SuperstarMetaDataViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.profileImageView = null;
    target.backgroundImageView = null;
    target.favoriteImageView = null;
    target.heightTextView = null;
    target.heightLabel = null;
    target.weightTextView = null;
    target.weightLabel = null;
    target.weightUnit = null;
    target.nicknameTextView = null;
    target.nicknameLabel = null;
    target.hometownTextView = null;
    target.hometownLabel = null;
    target.signatureMoveLabel = null;
    target.signatureMoveTextView = null;
    target.logoImageView = null;
    target.fullBioBtn = null;
    target.careerTextView = null;
    target.careerLabel = null;
    target.nameTextView = null;

    // Uses the binding's own references, because target.favoriteImageView and target.fullBioBtn
    // were nulled above.
    favoriteImageView.setOnClickListener(null);
    favoriteImageView.setOnFocusChangeListener(null);
    favoriteImageView = null;
    fullBioBtnView.setOnClickListener(null);
    fullBioBtnView.setOnFocusChangeListener(null);
    fullBioBtnView = null;
  }
}
