package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.util.ClosedCaptionSettings;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;

/**
 * The dialog's own listener until a player replaces it: it saves the choices for the next
 * playback.
 */
final class LanguageTaskCallback implements LanguageSwitchListener {
    final LanguageDialogFragment dialog;

    LanguageTaskCallback(LanguageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCloseCaption(boolean enabled) {
        ClosedCaptionSettings.saveSetting(enabled);
    }

    @Override
    public final void onLanguageSelected(String language, VideoAssetModel show) {
        ScheduleUtil.setSelectedLanguage(dialog.getActivity(), language);
    }
}
