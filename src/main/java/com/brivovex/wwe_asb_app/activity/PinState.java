package com.brivovex.wwe_asb_app.activity;

/**
 * States of the parental-control PIN screen.
 */
final class PinState {
    static final int ENTRY = 0;
    static final int VERIFYING = 1;
    static final int SAVED = 2;
    static final int FAILED = 3;
    static final int REFRESHED = 4;

    private PinState() {
    }
}
