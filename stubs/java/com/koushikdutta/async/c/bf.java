package com.koushikdutta.async.c;

/**
 * Stand-in for AndroidAsync's web socket (ProGuard name c.bf), on an OkHttp web socket:
 * f() is open, a(text) sends, a(bh) takes text frames, a(bg) pongs, a(a_2) and b(a_2) the close.
 */
public class bf {
    okhttp3.WebSocket socket;
    volatile boolean open;
    bh strings;
    bg pongs;
    com.koushikdutta.async.a.a_2 closed;
    com.koushikdutta.async.a.a_2 ended;

    public boolean f() {
        return open;
    }

    public void a(String text) {
        socket.send(text);
    }

    public void a(bh callback) {
        strings = callback;
    }

    public void a(bg callback) {
        pongs = callback;
    }

    public void a(com.koushikdutta.async.a.a_2 callback) {
        closed = callback;
    }

    public void b(com.koushikdutta.async.a.a_2 callback) {
        ended = callback;
    }

    void finish(Exception e) {
        if (!open) {
            return;
        }
        open = false;
        if (closed != null) {
            closed.a(e);
        }
        if (ended != null) {
            ended.a(e);
        }
    }
}
