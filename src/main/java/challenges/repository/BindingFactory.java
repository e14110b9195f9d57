/*
 * Dagger factory that builds a new ChallengesRepositoryImpl on each get call from a mapper, a
 * local store and a remote store provider.
 */
package challenges.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.challenges.mapper.ChallengeMapper;
import mapper.ChallengeMapperFactory;

import store.ChallengesLocalStore;
import store.ChallengesLocalStoreFactory;
import store.ChallengesRemoteStore;
import store.RemoteStoreProvider;

public final class BindingFactory implements Factory {
    public final Provider<ChallengeMapper> first;
    public final Provider<ChallengesLocalStore> second;
    public final RemoteStoreProvider third;

    public BindingFactory(Provider provider, Provider provider2, RemoteStoreProvider provider3) {
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    /**
     * The concrete factory types fix what each provider yields, and the constructor stores them as
     * plain Providers.
     */
    public static BindingFactory create(ChallengeMapperFactory provider, ChallengesLocalStoreFactory provider2, RemoteStoreProvider provider3) {
        return new BindingFactory(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        // The remote store provider's value is cast to ChallengesRemoteStore, and any other type
        // throws a ClassCastException here. The three providers are asked for their values in this
        // order.
        return new ChallengesRepositoryImpl(this.first.get(), this.second.get(), (ChallengesRemoteStore) this.third.get());
    }
}
