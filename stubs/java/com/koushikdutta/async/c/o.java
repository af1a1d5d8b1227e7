package com.koushikdutta.async.c;

/**
 * Stand-in for AndroidAsync's GET request (ProGuard name c.o).
 */
public class o extends p {
    public o(String uri) {
        super(uri);
    }
}
