/*
 * Two values of independent types, fixed at construction; create only spares the caller from
 * writing the type arguments. Without equals or hashCode, tuples compare by identity.
 */
package axis.android.sdk.common.objects;

/**
 * An immutable group of 2 values.
 */
public class Tuple2<T1, T2> {

    private final T1 item1;
    private final T2 item2;

    public Tuple2(T1 item1, T2 item2) {
        this.item1 = item1;
        this.item2 = item2;
    }

    public static <T1, T2> Tuple2<T1, T2> create(T1 item1, T2 item2) {
        return new Tuple2<>(item1, item2);
    }

    public T1 getItem1() {
        return item1;
    }

    public T2 getItem2() {
        return item2;
    }
}
