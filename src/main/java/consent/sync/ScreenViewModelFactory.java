/*
 * Dagger factory that builds a new ConsentSynchronizer from seven dependencies each time get() is
 * called. The constructor stores one provider or factory per dependency, and get() pulls them in
 * constructor order and hands them straight to the synchronizer. Field names do not match what
 * they hold: configProvider supplies a FetchConsentsUseCase, userProvider a TimeProvider,
 * repositoryProvider an ActionDispatcher, trackerProvider a ConsentTracker and mapperProvider a
 * SyncConsentsUseCase.
 */
package consent.sync;

import app.connectivity.contract.ConnectivityMonitor;
import app.consents.usecase.FetchConsentsUseCase;
import app.consents.usecase.FetchConsentsUseCaseFactory;
import app.consents.usecase.SendConsentUseCase;
import app.consents.usecase.SendConsentUseCaseFactory;
import app.consents.usecase.SyncConsentsUseCase;
import app.consents.usecase.SyncConsentsUseCaseFactory;
import app.di.network2.ConsentTracker;
import app.di.network2.NetworkFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ScreenViewModelFactory implements Factory {

    public final Provider<FetchConsentsUseCase> configProvider;

    public final SendConsentUseCaseFactory sendConsentUseCaseProvider;

    public final Provider<TimeProvider> userProvider;

    public final Provider<ActionDispatcher> repositoryProvider;

    public final NetworkFactory trackerProvider;

    public final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    public final SyncConsentsUseCaseFactory mapperProvider;

    public ScreenViewModelFactory(FetchConsentsUseCaseFactory provider,
                             SendConsentUseCaseFactory provider2, StateHolderFactory stateHolderFactory,
                             Provider provider3,
                             NetworkFactory factory,
                             Provider provider4,
                             SyncConsentsUseCaseFactory provider5) {
        this.configProvider = provider;
        this.sendConsentUseCaseProvider = provider2;
        // StateHolderFactory is stored through a raw double cast, so nothing is checked here;
        // get() casts its result to TimeProvider and throws ClassCastException if it is anything
        // else.
        this.userProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.repositoryProvider = provider3;
        this.trackerProvider = factory;
        this.connectivityMonitorProvider = provider4;
        this.mapperProvider = provider5;
    }

    @Override
    public Object get() {
        // Every dependency is fetched anew on each call, so whether two synchronizers share an
        // instance is decided by each provider's own scoping.
        FetchConsentsUseCase getConsentsConfigUseCase = this.configProvider.get();
        // Fields typed as concrete factories return Object from get(), which is why the use case,
        // tracker and sync lines cast their results.
        SendConsentUseCase sendConsentUseCase = (SendConsentUseCase) this.sendConsentUseCaseProvider.get();
        TimeProvider timeProvider = (TimeProvider) this.userProvider.get();
        ActionDispatcher actionDispatcher = this.repositoryProvider.get();
        ConsentTracker consentTracker = (ConsentTracker) this.trackerProvider.get();
        ConnectivityMonitor connectivityMonitor = this.connectivityMonitorProvider.get();
        SyncConsentsUseCase syncConsentsUseCase = (SyncConsentsUseCase) this.mapperProvider.get();
        return new ConsentSynchronizer(getConsentsConfigUseCase, sendConsentUseCase, timeProvider, actionDispatcher, consentTracker, connectivityMonitor, syncConsentsUseCase);
    }
}
