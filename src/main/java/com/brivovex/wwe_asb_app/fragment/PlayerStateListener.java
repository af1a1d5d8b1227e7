package com.brivovex.wwe_asb_app.fragment;

/**
 * Hears the player's state changes, in the order the player goes through them.
 */
interface PlayerStateListener {
    void onPrepared();

    void onPlaying();

    void onPaused();

    void onBufferingStart();

    void onBufferingEnd();

    void onStopped();
}
