/*
 * Dagger factory that builds a new ChallengesListMapperDependencies on each get() call. The
 * constructor only stores three providers and asks none of them for a value. get() reads each
 * provider and fills the other two arguments from NetworkModuleFactory.HolderSingleton and
 * ChallengePurchaseResolver.INSTANCE, so those two come from shared objects rather than from
 * injection.
 */
package app.challenges4;

import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.policy2.NetworkErrorMapper;
import app.policy2.NetworkModuleFactory;
import challenge.source.ChallengePurchaseResolver;
import challenge.source.ChallengeStartDates;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManagerProvider implements Factory {

    public final Provider<ActionDispatcher> actionDispatcher;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<ChallengeStartDates> challengeStartDates;

    public ManagerProvider(Provider<ActionDispatcher> actionDispatcher,
                           Provider<TimeProvider> timeProvider,
                           Provider<ChallengeStartDates> challengeStartDates) {
        this.actionDispatcher = actionDispatcher;
        this.timeProvider = timeProvider;
        this.challengeStartDates = challengeStartDates;
    }

    /**
     * The second parameter is a raw Provider and is stored unchecked as the time provider, so a
     * provider of another type fails only when get() uses its value.
     */
    public static app.challenges4.ManagerProvider create(
            Provider<ActionDispatcher> provider1,
            Provider provider2,
            Provider<ChallengeStartDates> provider3) {
        return new app.challenges4.ManagerProvider(provider1, provider2, provider3);
    }

    /**
     * Nothing is cached here, so two get() calls give two separate dependency objects. Their
     * arguments follow this order: dispatcher, error mapper, purchase resolver, time, start dates.
     */
    @Override
    public final Object get() {
        // Providers are resolved at get time. NetworkErrorMapper comes from a shared holder
        // singleton, and ChallengePurchaseResolver is one shared object.
        return new ChallengesListMapperDependencies(actionDispatcher.get(), (NetworkErrorMapper) NetworkModuleFactory.HolderSingleton.instance.get(), ChallengePurchaseResolver.INSTANCE,
                timeProvider.get(), challengeStartDates.get());
    }
}
