/*
 * Dagger factory for challenge middleware that reads six providers on each get() and passes their
 * values, in constructor order, to a new WelreRioMiddlewareImpl.
 */
package challenges.middleware;

import app.datastore.DataStoreProvider;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import challenge.source.ChallengeStartDates;
import challenge.source.ChallengeStartDatesProvider;
import challenges.navigation.ChallengesRouter;
import challenges.navigation.ChallengesRouterProvider;
import challengedata.ChallengeContentProvider;
import challengedata.ChallengeContentStore;
import challengedata.ChallengeSettingsStore;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Each get() builds a new WelreRioMiddlewareImpl, and the field names do not describe their
 * contents, so go by the declared types.
 */
public final class ServiceFactory implements Factory {

    public final Provider<TimeProvider> clock;
    public final Provider<ChallengeStartDates> locale;
    public final Provider<ChallengeContentStore> session;
    public final Provider<ChallengeSettingsStore> settings;
    public final Provider<ChallengesRouter> source;
    public final Provider<ActionDispatcher> storage;

    public ServiceFactory(Provider<ChallengesRouter> source, Provider<ChallengeStartDates> locale, Provider<ChallengeContentStore> session, Provider<ChallengeSettingsStore> settings, Provider<TimeProvider> clock, Provider<ActionDispatcher> storage) {
        this.source = source;
        this.locale = locale;
        this.session = session;
        this.settings = settings;
        this.clock = clock;
        this.storage = storage;
    }

    /**
     * The create arguments map one to one onto the constructor: routerProvider to source,
     * startDatesProvider to locale, contentProvider to session, dataStoreProvider to settings (a
     * ChallengeSettingsStore) and stateHolderFactory to clock (a TimeProvider).
     */
    public static ServiceFactory create(ChallengesRouterProvider routerProvider, ChallengeStartDatesProvider startDatesProvider, ChallengeContentProvider contentProvider, DataStoreProvider dataStoreProvider, StateHolderFactory stateHolderFactory, Provider dispatcherProvider) {
        // stateHolderFactory goes in through an explicit raw Provider cast, so whatever it yields
        // must be a TimeProvider or the read in get() throws ClassCastException.
        return new ServiceFactory(routerProvider, startDatesProvider, contentProvider, dataStoreProvider, (Provider) stateHolderFactory, dispatcherProvider);
    }

    @Override
    public final Object get() {
        // Each provider is read once per call, in the order the middleware takes its arguments,
        // ending with the dispatcher inside the constructor call.
        ChallengesRouter challengesRouter = this.source.get();
        ChallengeStartDates challengeStartDates = this.locale.get();
        ChallengeContentStore challengeContentStore = this.session.get();
        ChallengeSettingsStore challengeSettingsStore = this.settings.get();
        TimeProvider timeProvider = this.clock.get();
        return new WelreRioMiddlewareImpl(challengesRouter, challengeStartDates, challengeContentStore, challengeSettingsStore, timeProvider, this.storage.get());
    }
}
