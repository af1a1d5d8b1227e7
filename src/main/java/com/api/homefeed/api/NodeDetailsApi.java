package com.api.homefeed.api;

/**
 * Home feed service. The app only creates it; no call of it is made yet.
 */
public interface NodeDetailsApi {
}
