package com.brivovex.mobile.android.lib.media.request;

/**
 *
 * This enum defines the type of PostPlay Trigger
 *
 */
public enum PostPlayTrigger {

    CLICK("post_play_via_click"),
    TIMER("post_play_via_timer"),
    DEFAULT("default");
    /**
     * String form of each trigger, assigned once by the constructor.
     */
    String value;

    PostPlayTrigger(String value) {
        this.value = value;
    }
}
