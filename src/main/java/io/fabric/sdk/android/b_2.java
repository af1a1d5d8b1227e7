/*
 * Holds the Application and the set of c callbacks that a_2.a registers with it.
 */
package io.fabric.sdk.android;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    public final Set<c> a = new HashSet<>();
    public final Application b;

    b_2(Application application) {
        this.b = application;
    }
}
