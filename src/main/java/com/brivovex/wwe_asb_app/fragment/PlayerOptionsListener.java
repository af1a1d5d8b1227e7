package com.brivovex.wwe_asb_app.fragment;

/**
 * Hears the choices made in the player's options dialog, the language dialog's among them.
 */
public interface PlayerOptionsListener extends LanguageSwitchListener {
    void onAutoPlayChanged(boolean enabled);
}
