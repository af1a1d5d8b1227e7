/*
 * Copies each focus change into the label's selected state, so the highlight follows focus:
 * gaining it selects the label and losing it deselects it, with no other state touched.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

import com.brivovex.wwe_asb_app.widget.WWESelectableLabel;

/**
 * Shows an option label as selected while it has focus.
 */
final class LabelFocusListener implements View.OnFocusChangeListener {
    final LanguageDialogFragment dialog;
    final WWESelectableLabel label;

    LabelFocusListener(LanguageDialogFragment dialog, WWESelectableLabel label) {
        this.dialog = dialog;
        this.label = label;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        label.setSelected(hasFocus);
    }
}
