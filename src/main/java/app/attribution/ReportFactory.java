/*
 * Dagger factory that builds an AttributionDeepLinkHandler from an ActionDispatcher, a
 * NorteTixAction and a MimeDexTracker. All three sources are queried again on every get() call,
 * and each call returns a new handler.
 */
package app.attribution;

import app.di.client.NorteTixAction;
import app.redux.ActionDispatcher;
import bodytype.TrainingsRepositoryImpl;
import mimedex.MimeDexTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<NorteTixAction> programActionProvider;
    /**
     * Held as the concrete repository type rather than as a typed Provider, so its untyped get()
     * result needs the cast below.
     */
    public final TrainingsRepositoryImpl campaignTrackerSource;

    public ReportFactory(Provider provider, Provider provider2, TrainingsRepositoryImpl trainingsRepositoryImpl) {
        this.dispatcherProvider = provider;
        this.programActionProvider = provider2;
        this.campaignTrackerSource = trainingsRepositoryImpl;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.dispatcherProvider.get();
        NorteTixAction norteTixAction = this.programActionProvider.get();
        // The repository's get() result must be a MimeDexTracker, or this cast throws
        // ClassCastException.
        MimeDexTracker mimeDexTracker = (MimeDexTracker) campaignTrackerSource.get();
        return new AttributionDeepLinkHandler(actionDispatcher, norteTixAction, mimeDexTracker);
    }
}
