/*
 * Logging contract: a(level) reports whether a level is enabled, and a(tag, message) writes one
 * message.
 */
package io.fabric.sdk.android;

public interface s {
    boolean a(int level);

    void a(String tag, String message);
}
