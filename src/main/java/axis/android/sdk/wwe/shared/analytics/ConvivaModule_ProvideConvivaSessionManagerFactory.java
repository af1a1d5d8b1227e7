package axis.android.sdk.wwe.shared.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ConvivaSessionManager. It keeps no instance; every get() calls the module
 * again.
 */
public final class ConvivaModule_ProvideConvivaSessionManagerFactory implements Factory<ConvivaSessionManager> {
    private final ConvivaModule module;

    public ConvivaModule_ProvideConvivaSessionManagerFactory(ConvivaModule module) {
        this.module = module;
    }

    @Override
    public ConvivaSessionManager get() {
        return provideConvivaSessionManager(module);
    }

    public static ConvivaModule_ProvideConvivaSessionManagerFactory create(ConvivaModule module) {
        return new ConvivaModule_ProvideConvivaSessionManagerFactory(module);
    }

    /**
     * Throws NullPointerException if the module's provideConvivaSessionManager returns null.
     */
    public static ConvivaSessionManager provideConvivaSessionManager(ConvivaModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConvivaSessionManager());
    }
}
