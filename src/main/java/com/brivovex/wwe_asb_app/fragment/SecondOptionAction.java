/*
 * Turns closed captions on through the dialog's language listener, read at the moment the label
 * activates rather than when the action was built.
 */
package com.brivovex.wwe_asb_app.fragment;

/**
 * Runs when the captions-on label becomes active.
 */
final class SecondOptionAction implements Runnable {
    final LanguageDialogFragment dialog;

    SecondOptionAction(LanguageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.languageListener.onCloseCaption(true);
    }
}
