package axis.androidtv.sdk.wwe.ui.player.setting;

import android.view.View;

/**
 * Player settings of a live channel: auto play to a next video does not apply, so only audio and
 * captions are offered.
 */
public class LivePlayerSettingFragment extends PlayerSettingFragment {

    @Override
    protected void setupTabs() {
        mAutoPlayBtn.setVisibility(View.GONE);
        super.setupTabs();
    }
}
