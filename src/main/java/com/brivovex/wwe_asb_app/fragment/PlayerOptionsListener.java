package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;

/**
 * Hears the choices made in the player's options dialog.
 */
public interface PlayerOptionsListener {
    void onAutoPlayChanged(boolean enabled);

    void onCloseCaption(boolean enabled);

    void onLanguageSelected(String language, VideoAssetModel show);
}
