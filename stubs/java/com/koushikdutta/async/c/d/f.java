package com.koushikdutta.async.c.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidAsync's request headers (ProGuard name c.d.f): a(name, value) adds,
 * b(name, value) replaces, b(name) removes. Names compare without case.
 */
public class f {
    final List<String[]> lines = new ArrayList<>();

    public f a(String name, String value) {
        lines.add(new String[]{name, value});
        return this;
    }

    public f b(String name, String value) {
        b(name);
        return a(name, value);
    }

    public f b(String name) {
        lines.removeIf(l -> l[0].equalsIgnoreCase(name));
        return this;
    }

    public List<String[]> all() {
        return lines;
    }
}
