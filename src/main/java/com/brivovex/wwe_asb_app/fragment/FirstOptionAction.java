/*
 * Turns closed captions off through the dialog's language listener, whichever object holds that
 * field at the moment the label activates.
 */
package com.brivovex.wwe_asb_app.fragment;

/**
 * Runs when the captions-off label becomes active.
 */
final class FirstOptionAction implements Runnable {
    final LanguageDialogFragment dialog;

    FirstOptionAction(LanguageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.languageListener.onCloseCaption(false);
    }
}
