package com.koushikdutta.async.c;

/**
 * Stand-in for AndroidAsync's web socket connect callback (ProGuard name c.h): gets the open
 * socket, or the exception that kept it from opening.
 */
public interface h {
    void a(Exception exception, bf webSocket);
}
