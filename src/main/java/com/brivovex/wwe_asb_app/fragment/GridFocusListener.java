package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

/**
 * When the language grid takes focus, the active language is shown selected; when it loses
 * focus, no language is.
 */
final class GridFocusListener implements View.OnFocusChangeListener {
    final LanguageDialogFragment dialog;

    GridFocusListener(LanguageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            LanguageDialogFragment.selectActiveLabels(dialog.languageLabels);
        } else {
            LanguageDialogFragment.clearSelection(dialog.languageLabels);
        }
    }
}
