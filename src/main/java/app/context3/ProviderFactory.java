/*
 * Dagger factory that builds one of two objects from a single provider, chosen by an integer
 * variant. Variant 0 wraps a ChallengeApi in a ChallengeRepository, and variant 1 wraps a Context
 * in a DataClearer. The provider is read and a new object is built on every get call.
 */
package app.context3;

import android.content.Context;

import app.challenge.api.ChallengeApi;

import app.calories2.DataClearer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ProviderFactory implements Factory {
    public final int variant;
    public final Provider provider;

    /**
     * The provider's value must match the variant, or the cast in get throws a ClassCastException.
     */
    public ProviderFactory(Provider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    /**
     * Context providers are paired with variant 1, which falls into the default branch of get.
     */
    public static ProviderFactory forContext(InstanceFactory contextProvider) {
        return new ProviderFactory(contextProvider, 1);
    }

    public static ProviderFactory forChallenge(Provider challengeApiProvider) {
        return new ProviderFactory(challengeApiProvider, 0);
    }

    @Override
    public final Object get() {
        // Variant 0 builds the repository, any other value the data clearer.
        switch (variant) {
            case 0: {
                return new ChallengeRepository((ChallengeApi) this.provider.get());
            }
            default: {
                return new DataClearer((Context) this.provider.get());
            }
        }
    }
}
