package com.api.dice.dice.manager;

import android.app.Application;

public class DiceManagers {

    private static DiceManagers instance;

    private Application app;

    private DiceManagers(Application application) {
        this.app = application;
    }

    /**
     * Must be called once per application; a second call with the same application throws, and
     * getTokenManager before init throws. A new application (a new run of the app in the same
     * process, as under Robolectric) gets its own managers.
     */
    public static synchronized void init(Application app) {
        if (instance != null && instance.app == app) {
            throw new IllegalStateException(DiceManagers.class.getSimpleName() + " already initialized");
        }
        instance = new DiceManagers(app);
    }

    private static DiceManagers getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DiceManagers.class.getSimpleName() + " not initialized");
        }
        return instance;
    }

    private LazyHolder<TokenManager> tokenManagerHolder = new LazyHolder<TokenManager>() {
        @Override
        protected TokenManager create() {
            return new TokenManagerImpl(DiceManagers.this.app);
        }
    };

    /**
     * Synchronized so that concurrent first calls create only one TokenManagerImpl.
     */
    public static synchronized TokenManager getTokenManager() {
        return getInstance().tokenManagerHolder.get();
    }

    /**
     * Creates the value on first use and keeps a strong reference, so one TokenManager lives as
     * long as this DiceManagers.
     */
    private abstract class LazyHolder<T> {

        private T object;

        T get() {
            if (object == null) {
                object = create();
            }
            return object;
        }

        protected abstract T create();
    }
}
