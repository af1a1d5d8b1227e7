package com.brivovex.wwe_asb_app.activity;

/**
 * Option indexes shared by the screens; INDEX_INVALID is "nothing picked".
 */
final class BaseOption {
    static final int INDEX_INVALID = -1;

    private BaseOption() {
    }
}
