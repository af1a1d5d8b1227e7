package com.koushikdutta.async.b;

import com.koushikdutta.async.c.g;

/**
 * Stand-in for AndroidAsync's simple future (ProGuard name b.j): c(parent) ties it to the
 * connection it waits on, and a() cancels that connection.
 */
public class j {
    private g parent;

    public j c(g parent) {
        this.parent = parent;
        return this;
    }

    public boolean a() {
        return parent != null && parent.a();
    }
}
