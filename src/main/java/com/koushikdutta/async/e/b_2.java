/*
 * Declares an interface that extends al and adds no members of its own.
 */
package com.koushikdutta.async.e;

import com.koushikdutta.async.al;

public interface b_2 extends al {
}
