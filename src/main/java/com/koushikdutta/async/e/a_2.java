/*
 * Declares an interface that combines ad and b_2 and adds no members of its own.
 */
package com.koushikdutta.async.e;

import com.koushikdutta.async.ad;

public interface a_2 extends ad, b_2 {
}
