package com.koushikdutta.async.c;

import com.koushikdutta.async.c.d.h;

/**
 * Stand-in for AndroidAsync's HTTP request (ProGuard name c.p): its head is field c.
 */
public class p {
    public final h c;

    public p(String uri) {
        this.c = new h(uri);
    }
}
