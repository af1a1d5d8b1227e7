package com.koushikdutta.async.c;

import com.koushikdutta.async.b.j;

/**
 * Stand-in for AndroidAsync's web socket upgrade handler (ProGuard name c.f): hands the upgraded
 * socket, or the failure, to the connect callback.
 */
public class f {
    final a_2 client;
    final j future;
    final h callback;
    final p request;

    public f(a_2 client, j future, h callback, p request) {
        this.client = client;
        this.future = future;
        this.callback = callback;
        this.request = request;
    }
}
