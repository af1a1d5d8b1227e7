package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;

/**
 * Hears the language and captions choices made in the language dialog.
 */
public interface LanguageSwitchListener {
    void onCloseCaption(boolean enabled);

    void onLanguageSelected(String language, VideoAssetModel show);
}
