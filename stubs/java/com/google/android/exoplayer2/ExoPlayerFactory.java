package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Stand-in for ExoPlayer's ExoPlayerFactory (removed before 2.14.2, the version served here):
 * the one factory method the TV player calls, handed on to SimpleExoPlayer.Builder.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
