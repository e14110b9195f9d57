/*
 * Serves two builds, chosen by which constructor ran. The (ProfileFactory, Provider) constructor
 * sets kind 0 and builds a HeartRateFeature. The (Provider, Provider) constructor sets kind 1 and
 * builds a FensaRiaViewStateMapper. Each get() call resolves its dependencies afresh and returns a
 * new object.
 */
package app.effects2;

import app.bracelet.HealthConnectSyncer;
import app.bracelets.middleware.ProfileFactory;
import chat.cache.ChatCacheKey;
import app.companion.ui.FensaRiaViewStateMapper;
import app.policy2.NetworkErrorMapper;
import app.policy2.NetworkModuleFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiProviderFactory implements Factory {

    // Selects which of the merged factory bodies runs.
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public MultiProviderFactory(Provider firstProvider, Provider secondProvider) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Overload resolution picks the (ProfileFactory, Provider) constructor, so of() always yields
     * kind 0.
     */
    public static MultiProviderFactory of(ProfileFactory profileFactory, Provider firstProvider) {
        return new MultiProviderFactory(profileFactory, firstProvider);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        switch (this.kind) {
            case 0:
                // In kind 0 the ProfileFactory sits in secondProvider and supplies the
                // HealthConnectSyncer, while firstProvider supplies the ActionDispatcher.
                ProfileFactory profileFactory = (ProfileFactory) this.secondProvider;
                Object healthConnectSyncer = profileFactory.get();
                return new HeartRateFeature((HealthConnectSyncer) healthConnectSyncer, (ActionDispatcher) this.firstProvider.get());
            default:
                // In kind 1 the roles swap: firstProvider supplies the ChatCacheKey and
                // secondProvider the ActionDispatcher. The error mapper comes from the shared
                // NetworkModuleFactory holder, not from a stored source.
                Object cacheKeyValue = this.firstProvider.get();
                ChatCacheKey chatCacheKey = (ChatCacheKey) cacheKeyValue;
                Object errorMapperValue = NetworkModuleFactory.HolderSingleton.instance.get();
                NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) errorMapperValue;
                return new FensaRiaViewStateMapper(chatCacheKey, networkErrorMapper, (ActionDispatcher) this.secondProvider.get());
        }
    }

    /**
     * Stores the factory in secondProvider, not firstProvider; the kind 0 branch of get() relies
     * on this placement.
     */
    public MultiProviderFactory(ProfileFactory profileFactory, Provider firstProvider) {
        this.kind = 0;
        this.secondProvider = profileFactory;
        this.firstProvider = firstProvider;
    }
}
