package org.apache.http.cookie;

/**
 * Stand-in for Apache HttpClient 4's Cookie (not in the Android 35 framework): the members the
 * older app reads.
 */
public interface Cookie {
    String getName();

    String getValue();

    String getDomain();

    String getPath();
}
