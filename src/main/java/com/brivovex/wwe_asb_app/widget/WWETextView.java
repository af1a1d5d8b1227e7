/*
 * TextView that sets its font from FontFace during construction, chosen by an XML attribute or
 * defaulting to UNITED_SANS_REG_MEDIUM. Font loading is skipped in edit mode. Both setTypeface
 * overrides turn a null typeface into Typeface.DEFAULT.
 */
package com.brivovex.wwe_asb_app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meltavex.wwe_asb_app.R;

public class WWETextView extends TextView {

  public static final String CLASS_NAME = WWETextView.class.getSimpleName();

  public WWETextView(Context context) {
    super(context);

    applyTypeface(null);
  }

  public WWETextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    applyTypeface(attrs);
  }

  public WWETextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    applyTypeface(attrs);
  }

  private void applyTypeface(AttributeSet attrs) {
    if (!isInEditMode()) {
      if (attrs != null) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WWETextView);
        // The first styleable attribute is read as a FontFace ordinal: 0 gives
        // BENTON_SANS_COND_MEDIUM and 2 gives BENTON_MEDIUM. Values must lie from 0 to 2 to index
        // values().
        int index =
            typedArray.getInt(0,
                FontFace.UNITED_SANS_REG_MEDIUM.ordinal());
        FontFace fontFace = FontFace.values()[index];
        Typeface tf = fontFace.loadTypeface(getContext().getAssets());

        setTypeface(tf);

        // The styled attributes are no longer needed once the typeface is set, so the array is
        // recycled here.
        typedArray.recycle();
      } else {
        Typeface tf = FontFace.UNITED_SANS_REG_MEDIUM.loadTypeface(getContext().getAssets());

        setTypeface(tf);
      }
    }
  }

  @Override
  public void setTypeface(Typeface tf) {
    // A null typeface falls back to the platform default.
    if (tf != null) {
      super.setTypeface(tf);
    } else {
      super.setTypeface(Typeface.DEFAULT);
    }
  }

  @Override
  public void setTypeface(Typeface tf, int style) {
    // The style is kept when falling back to the default typeface.
    if (tf != null) {
      super.setTypeface(tf, style);
    } else {
      super.setTypeface(Typeface.DEFAULT, style);
    }
  }
}
