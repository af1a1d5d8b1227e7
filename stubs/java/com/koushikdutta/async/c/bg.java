package com.koushikdutta.async.c;

/**
 * Stand-in for AndroidAsync's web socket pong callback (ProGuard name c.bg); the project's handler
 * declares nothing, so neither does this.
 */
public interface bg {
}
