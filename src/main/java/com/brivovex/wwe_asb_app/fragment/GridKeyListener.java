package com.brivovex.wwe_asb_app.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * In the language grid, the release of CENTER or ENTER makes the selected language active, hands
 * it to the listener and closes the dialog. MENU goes to the menu key listener.
 */
final class GridKeyListener implements View.OnKeyListener {
    final LanguageDialogFragment dialog;

    GridKeyListener(LanguageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean choose = event.getAction() == KeyEvent.ACTION_UP
            && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER);
        int index = choose && dialog.languageLabels != null ? dialog.getSelectedLabelIndex() : -1;
        if (index < 0) {
            return false;
        }
        LanguageDialogFragment.activateLabel(dialog.languageLabels, index);
        dialog.languageListener.onLanguageSelected((String) dialog.languageLabels[index].getTag(), dialog.currentMedia);
        dialog.dismiss();
        return true;
    }
}
