package com.brivovex.wwe_asb_app.fragment;

/**
 * Runs when the turn-off-video label becomes active: the choice ends the dialog.
 */
final class FourthOptionAction implements Runnable {
    final LanguageDialogFragment dialog;

    FourthOptionAction(LanguageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
