package axis.android.sdk.common.objects;

/**
 * A value that may be absent; unlike java.util.Optional it can pass through Rx streams as null.
 */
public class Optional<T> {

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        return value;
    }
}
