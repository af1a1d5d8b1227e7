/*
 * Three values of independent types, fixed at construction and read through one getter each;
 * create infers the type arguments. Null items are accepted, and without equals or hashCode, two
 * tuples with equal items are still unequal.
 */
package axis.android.sdk.common.objects;

/**
 * An immutable group of 3 values.
 */
public class Tuple3<T1, T2, T3> {

    private final T1 item1;
    private final T2 item2;
    private final T3 item3;

    public Tuple3(T1 item1, T2 item2, T3 item3) {
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    public static <T1, T2, T3> Tuple3<T1, T2, T3> create(T1 item1, T2 item2, T3 item3) {
        return new Tuple3<>(item1, item2, item3);
    }

    public T1 getItem1() {
        return item1;
    }

    public T2 getItem2() {
        return item2;
    }

    public T3 getItem3() {
        return item3;
    }
}
