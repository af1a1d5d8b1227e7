package com.api.dice.auth;

/**
 * Describes OAuthFlow enum class
 */
public enum OAuthFlow {
    /**
     * Renaming a constant changes the strings that name() returns and valueOf() accepts.
     */
    accessCode,
    implicit,
    password,
    application
}
