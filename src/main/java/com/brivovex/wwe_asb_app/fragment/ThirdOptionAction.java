package com.brivovex.wwe_asb_app.fragment;

/**
 * Runs when the turn-off-audio label becomes active: the choice ends the dialog.
 */
final class ThirdOptionAction implements Runnable {
    final LanguageDialogFragment dialog;

    ThirdOptionAction(LanguageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
