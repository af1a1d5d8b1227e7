/*
 * Loads bitmaps and raw streams for an Android app and keeps decoded bitmaps in a process-wide LRU
 * cache. A single lazily created instance owns the cache, which is sized to one eighth of the VM's
 * maximum heap, counted in kilobytes. loadImageNamed checks the cache first. On a miss it asks
 * streamForResource for a stream, and that method hands off to the lookup chain in
 * streamForBundledResource. Contexts that reach the orientation step of that chain must be
 * Activities, because isLandscape casts to Activity.
 */
package com.mx.selrebex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.view.Display;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MXUIResourceBundle {

    private static MXUIResourceBundle sharedMXUIResourceBundle = null;

    private LruCache<String, Bitmap> mMemoryCache;

    /**
     * Creates the instance on the first call and returns that same instance, with its one cache,
     * on every later call.
     */
    public static MXUIResourceBundle getSharedMXUIResourceBundle() {
        if (sharedMXUIResourceBundle == null) {
            sharedMXUIResourceBundle = new MXUIResourceBundle();
        }
        return sharedMXUIResourceBundle;
    }

    private MXUIResourceBundle() {
        // Converts the maximum heap from bytes to kilobytes so that the cache limit and sizeOf use
        // the same unit; for example, a 256 MB heap gives 262144 KB and a cacheSize of 32768 KB.
        final int maxMemory = (int)(Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 8;

        // cache size is measured in kilobytes
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Charges each entry by its pixel byte count in whole kilobytes; a 100x100
                // ARGB_8888 bitmap is 40000 bytes and counts as 39, and a bitmap under 1024 bytes
                // counts as 0.
                return bitmap.getByteCount() / 1024;
            }
        };

        System.err.println("new MXUIResourceBundle, mMemoryCache = " + Integer.toHexString(mMemoryCache.hashCode()));
    }

    private String bundlePath;
    String country;

    /**
     * Cuts at the last dot anywhere in the string, so "icon.png" becomes "icon", "a.b.png" becomes
     * "a.b", and a name with no dot comes back unchanged.
     */
    private String stringByDeletingPathExtension(String strIn) {
        int i = strIn.lastIndexOf('.');

        return (i >= 0) ? strIn.substring(0, i) : strIn;
    }

    public String baseResourcePathForCurrentDevice() {
        return bundlePath;
    }

    /**
     * A square display counts as portrait because the width must be strictly greater than the
     * height.
     */
    public boolean isLandscape(Context activity) {
        Display display = ((Activity)activity).getWindowManager().getDefaultDisplay();

        return display.getWidth() > display.getHeight();
    }

    public Bitmap loadImageNamed(Context activity, String name) {
        // Names without a dot get ".png" appended, so "logo" is looked up and cached as
        // "logo.png".
        if (name.indexOf('.') < 0) name += ".png";

        // first, look up in cache
        Bitmap bitmap = mMemoryCache.get(name);

        if (bitmap == null) {
            InputStream stream = streamForResource(activity, name);
            if (stream != null) {
                try {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(stream);

                    bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                    bufferedInputStream.close();
                    // Only successful decodes are cached, so a name that fails to decode returns
                    // null and is tried again on the next call.
                    if (bitmap != null) mMemoryCache.put(name, bitmap);
                } catch (IOException e) {
                    System.err.println("Asset file not found: " + name);
                }
            }
        }

        return bitmap;
    }

    /**
     * Tries four places in order and stops at the first hit: the asset root, then assets under
     * "mxmob/", then assets under "landscape/" or "portrait/" for the current orientation, then a
     * raw resource named without its extension. Returns null when all four miss, and the caller
     * must close any stream it gets back.
     */
    public InputStream streamForBundledResource(Context activity, String name) {
        InputStream stream = null;

        try {
            stream = activity.getAssets().open(name);
        } catch (IOException e) { }

        if (stream == null) {
            try {
                stream = activity.getAssets().open("mxmob/" + name);
            } catch (IOException e) { }

            if (stream == null) {
                try {
                    String bundleName = this.isLandscape(activity) ? "landscape" : "portrait";

                    stream = activity.getAssets().open(bundleName + "/" + name);
                } catch (IOException e) { }

                if (stream == null) {
                    // getIdentifier returns 0 when no raw resource has that name, and the check
                    // below relies on that.
                    int resId = activity.getResources().getIdentifier(stringByDeletingPathExtension(name), "raw", activity.getPackageName());

                    if (resId != 0) {
                        try {
                            stream = activity.getResources().openRawResource(resId);
                        } catch (Resources.NotFoundException e) {
                        }
                    }
                }
            }
        }

        return stream;
    }

    /**
     * The single entry point that loadImageNamed and MXUIUtilities use to open resources.
     */
    public InputStream streamForResource(Context activity, String name) {
        return streamForBundledResource(activity, name);
    }
}
