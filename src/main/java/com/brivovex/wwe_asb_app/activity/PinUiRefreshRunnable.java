/*
 * Posted by PinSaveRunnable to the UI thread; it redraws the PIN screen through updateUI after the
 * save.
 */
package com.brivovex.wwe_asb_app.activity;

final class PinUiRefreshRunnable implements Runnable {
    final PinSaveRunnable saveRunnable;

    PinUiRefreshRunnable(PinSaveRunnable saveRunnable) {
        this.saveRunnable = saveRunnable;
    }

    @Override
    public final void run() {
        saveRunnable.pinScreen.updateUI();
    }
}
