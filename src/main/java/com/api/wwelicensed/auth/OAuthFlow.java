/*
 * Enumerates four OAuth flow kinds; no behaviour is attached.
 */
package com.api.wwelicensed.auth;

public enum OAuthFlow {
  accessCode,
  implicit,
  password,
  application
}
