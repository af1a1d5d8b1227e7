/*
 * When constructed, loads saved cookie values from the cookie_prefs preferences file into a
 * name-keyed map and exposes the values as a list. AppContextHolder must already hold a context;
 * any failure is logged and leaves both collections empty.
 */
package com.brivovex.mobile.android.lib.bamnet_services.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@Deprecated
public final class CookieStore {
  public static CookieStore instance;
  private SharedPreferences prefs;
  /**
   * Holds values only, without names, in HashMap order, and is rebuilt by loadCookies.
   */
  public ArrayList cookies;

  private HashMap cookieMap;

  public CookieStore() {
    cookieMap = new HashMap();

    this.cookies = new ArrayList();

    // Load any previously saved cookies.
    try {
      prefs = AppContextHolder.getContext().getSharedPreferences("cookie_prefs", Context.MODE_PRIVATE);
      if (prefs != null) {
        Logger.d();
        Map allPrefs = prefs.getAll();

        if (allPrefs != null && allPrefs.size() > 0) {
          loadCookies(allPrefs);
        }
      }
    } catch (Exception e) {
      Logger.d();
    }
  }

  /**
   * @param allPrefs Saved cookie values keyed by name.
   */
  private void loadCookies(Map allPrefs) {
    Iterator<Map.Entry> it = allPrefs.entrySet().iterator();

    while (it.hasNext()) {
      Map.Entry entry = it.next();
      // Add a cookie not stored yet
      if (!cookieMap.containsKey(entry.getKey())) {
        // Both branches store the value, so a name seen again overwrites the earlier one. A
        // non-String value fails the cast and is logged and skipped.
        try {
          cookieMap.put(entry.getKey(), (String) entry.getValue());
        } catch (Exception e) {
          Logger.d();
        }
      } else {
        // If the cookieMap already contains a cookie with the same name, then
        // replace it.
        try {
          cookieMap.put(entry.getKey(), (String) entry.getValue());
        } catch (Exception e) {
          Logger.d();
        }
      }
      new StringBuilder().append((String) entry.getKey()).append(": ").append(entry.getValue());
      Logger.d();
    }
    // Cleared before the refill so the list matches the map's values exactly.
    cookies.clear();
    cookies.addAll(cookieMap.values());
  }
}
