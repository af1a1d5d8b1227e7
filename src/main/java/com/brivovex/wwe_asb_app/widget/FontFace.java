/*
 * Maps each font to a file path in the app assets; loadTypeface builds a new Typeface from that
 * path on every call.
 */
package com.brivovex.wwe_asb_app.widget;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public enum FontFace {

  /**
   * WWETextView selects a font by its ordinal, so the order of these constants matters.
   */
  BENTON_SANS_COND_MEDIUM("fonts/BentonSansCond-Medium.ttf"),
  UNITED_SANS_REG_MEDIUM("fonts/UnitedSansReg-Heavy.otf"), BENTON_MEDIUM(
      "fonts/UnitedSansReg-Medium.otf");

  private String fontPath;

  private FontFace(String fontPath) {
    this.fontPath = fontPath;
  }

  public Typeface loadTypeface(AssetManager assMgr) {
    return Typeface.createFromAsset(assMgr, fontPath);
  }
}
