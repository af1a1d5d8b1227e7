/*
 * Static guards that throw when a value is null, when a condition is false or when a collection is
 * empty; the checks that pass return their input so calls can be chained.
 */
package axis.android.sdk.common.util;

import java.util.Collection;
import java.util.Objects;

public final class Preconditions {

    private Preconditions() {
        // Throwing here means even a reflective call to the constructor fails.
        throw new AssertionError("Don't create instances of this object");
    }

    public static <T> T get(final T reference) {
        return Objects.requireNonNull(reference, "Assertion for a nonnull object failed.");
    }

    public static <T> T checkNotNull(final T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> T checkNotNull(final T reference, final String errorMessage) {
        if (reference == null) {
            // If errorMessage is null, get throws its own message first.
            throw new NullPointerException(get(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * The message names the subject: "items" gives "items must not be null" for null or "items is
     * empty" for an empty collection.
     */
    public static <T> Collection<T> checkCollectionNotEmpty(Collection<T> reference, final String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage + " must not be null");
        }
        if (reference.isEmpty()) {
            throw new IllegalArgumentException(errorMessage + " is empty");
        }
        return reference;
    }
}
