package com.koushikdutta.async;

/**
 * Stand-in for an obfuscated AndroidAsync marker interface (ProGuard name al) that the tree's
 * com.koushikdutta.async.e interfaces extend; it declares nothing.
 */
public interface al {
}
