package com.koushikdutta.async.c;

/**
 * Stand-in for AndroidAsync's web socket string callback (ProGuard name c.bh): one call per text
 * frame.
 */
public interface bh {
    void a(String message);
}
