/*
 * Dagger factory for ViewModelUtil. create() returns one shared factory held in a holder class,
 * and each get() builds a new ViewModelUtil through newInstance.
 */
package axis.androidtv.sdk.app.utils;

import dagger.internal.Factory;

public final class ViewModelUtil_Factory implements Factory<ViewModelUtil> {
    @Override
    public ViewModelUtil get() {
        return newInstance();
    }

    /**
     * The nested class is initialised, and INSTANCE built once, only when create() first touches
     * it.
     */
    private static final class InstanceHolder {
        private static final ViewModelUtil_Factory INSTANCE = new ViewModelUtil_Factory();
    }

    public static ViewModelUtil_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ViewModelUtil newInstance() {
        return new ViewModelUtil();
    }
}
