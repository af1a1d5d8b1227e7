package com.koushikdutta.async.a;

/**
 * Stand-in for AndroidAsync's completed callback (ProGuard name a.a_2): told once when a socket
 * closes or fails, with null for a clean close.
 */
public interface a_2 {
    void a(Exception exception);
}
