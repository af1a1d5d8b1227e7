package com.koushikdutta.async.c.d;

/**
 * Stand-in for AndroidAsync's raw request head (ProGuard name c.d.h): its headers (b) and its
 * user agent (i).
 */
public class h {
    public final f b = new f();
    public String i;
    public final String uri;

    public h(String uri) {
        this.uri = uri;
    }
}
