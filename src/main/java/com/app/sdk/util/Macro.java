package com.app.sdk.util;

/**
 * A placeholder in a ping URL and the text it expands to.
 */
public interface Macro
{
	String expand();
}
