package com.brivovex.mobile.android.wwe.config;

/**
 * One announcement of the extras: a message with an open button (title and link) and a close
 * button; a forced one cannot be dismissed.
 */
public class Announcement {
    public final int id;
    public final String title;
    public final String text;
    public final String openButtonTitle;
    public final String openButtonHref;
    public final String closeButton;
    public final boolean force;

    public Announcement(int id, String title, String text, String openButtonTitle, String openButtonHref,
            String closeButton, boolean force) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.openButtonTitle = openButtonTitle;
        this.openButtonHref = openButtonHref;
        this.closeButton = closeButton;
        this.force = force;
    }
}
