/*
 * Four values of independent types, set once in the constructor and read through getItem1 to
 * getItem4; create infers the type arguments. Any item may be null. equals and hashCode are not
 * overridden, so tuples compare by identity, and a mutable item can still change inside the tuple.
 */
package axis.android.sdk.common.objects;

/**
 * An immutable group of 4 values.
 */
public class Tuple4<T1, T2, T3, T4> {

    private final T1 item1;
    private final T2 item2;
    private final T3 item3;
    private final T4 item4;

    public Tuple4(T1 item1, T2 item2, T3 item3, T4 item4) {
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
    }

    public static <T1, T2, T3, T4> Tuple4<T1, T2, T3, T4> create(T1 item1, T2 item2, T3 item3, T4 item4) {
        return new Tuple4<>(item1, item2, item3, item4);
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

    public T4 getItem4() {
        return item4;
    }
}
