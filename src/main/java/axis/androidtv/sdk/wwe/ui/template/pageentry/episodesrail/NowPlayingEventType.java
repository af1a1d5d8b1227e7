/*
 * Limits annotated integer values to the two now-playing event codes, player ready and playback
 * ended, checked by lint through IntDef.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.episodesrail;

import androidx.annotation.IntDef;

@IntDef(value = {
        NowPlayingEventType.PLAY_READY,
        NowPlayingEventType.PLAY_ENDED
})
public @interface NowPlayingEventType {
    int PLAY_READY = 1;
    int PLAY_ENDED = 2;
}
