package com.koushikdutta.async;

/**
 * Stand-in for an obfuscated AndroidAsync marker interface (ProGuard name ad) that the tree's
 * com.koushikdutta.async.e interfaces extend; it declares nothing.
 */
public interface ad {
}
