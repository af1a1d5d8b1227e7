/*
 * Moves focus to the login screen's Continue button; the password listener posts it through the
 * email field's queue, so it runs after the editor action has returned.
 */
package com.brivovex.wwe_asb_app.activity;

final class FocusContinueRunnable implements Runnable {
    final LoginPasswordEditorListener passwordEditorListener;

    FocusContinueRunnable(LoginPasswordEditorListener loginPasswordEditorListener) {
        this.passwordEditorListener = loginPasswordEditorListener;
    }

    @Override
    public final void run() {
        this.passwordEditorListener.loginController.continueButton.requestFocus();
    }
}
