/*
 * Supplies an AdsHelper on demand: each get call pulls a Context from the injected provider and
 * hands it to the module's provideAdsHelper method, rejecting a null result with an exception. The
 * static create and provideAdsHelper methods let callers build the factory, or run the same
 * provision with a Context they already hold, without keeping a factory instance.
 */
package axis.android.sdk.wwe.shared.di;

import android.content.Context;

import axis.android.sdk.wwe.shared.util.AdsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsHelperModule_ProvideAdsHelperFactory implements Factory<AdsHelper> {
    private final AdsHelperModule module;

    private final Provider<Context> contextProvider;

    public AdsHelperModule_ProvideAdsHelperFactory(AdsHelperModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdsHelper get() {
        // A Context is fetched from the provider on every call, and nothing is cached here, so
        // each call invokes the module again.
        return provideAdsHelper(module, contextProvider.get());
    }

    public static AdsHelperModule_ProvideAdsHelperFactory create(AdsHelperModule module, Provider<Context> contextProvider) {
        return new AdsHelperModule_ProvideAdsHelperFactory(module, contextProvider);
    }

    public static AdsHelper provideAdsHelper(AdsHelperModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdsHelper(context));
    }
}
