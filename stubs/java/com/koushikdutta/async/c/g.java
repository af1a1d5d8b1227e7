package com.koushikdutta.async.c;

/**
 * Stand-in for AndroidAsync's pending connection (ProGuard name c.g): holds the socket while it
 * opens, so that a() cancels it.
 */
public class g {
    final a_2 client;
    okhttp3.WebSocket socket;
    boolean cancelled;

    public g(a_2 client, byte unused) {
        this.client = client;
    }

    public synchronized boolean a() {
        cancelled = true;
        if (socket != null) {
            socket.cancel();
        }
        return true;
    }
}
