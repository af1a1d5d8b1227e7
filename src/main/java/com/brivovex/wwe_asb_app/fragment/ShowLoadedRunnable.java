package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;

final class ShowLoadedRunnable
    implements Runnable {
    final LanguageDialogFragment dialog;

    final VideoAssetModel asset;

    ShowLoadedRunnable(LanguageDialogFragment dialog, VideoAssetModel asset) {
        this.dialog =
            dialog;

        this.asset =
            asset;
    }

    @Override
    public final void run() {
        // Only an asset of type "live" with a non-empty playback id list shows its own languages.
        // Every other asset gets the default list with DEFAULT_LANGUAGE active.
        boolean emptyShow =
            "live".equalsIgnoreCase(asset.type);

        if (emptyShow) {
            emptyShow =
                asset.getPlaybackIds() != null;

            if (emptyShow) {
                emptyShow =
                    !(asset.getPlaybackIds().isEmpty());
            }
        }

        if (emptyShow) {
            dialog.showLanguages(asset);
        } else {
            dialog.populateLanguages(
                ScheduleUtil.defaultLanguages(),
                LanguageDialogFragment.DEFAULT_LANGUAGE
            );
        }
    }
}
