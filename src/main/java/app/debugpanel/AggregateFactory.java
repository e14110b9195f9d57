/*
 * Dagger factory that builds a new DebugPanelCoordinator on every get(). The constructor stores
 * thirteen providers. get() pulls one instance from each provider, adds a profile source read from
 * the static SourceFactory.InstanceHolder rather than from a field, and passes all fourteen values
 * to the coordinator. Whether a dependency is shared between coordinators or made anew depends on
 * the provider behind it, not on this class.
 */
package app.debugpanel;

import android.content.Context;

import app.provider.AnalyticsInitializer;
import debugpanel2.GetDebugConfigUseCase;
import app.debugpanel2.GetDebugConfigUseCaseProvider;
import debugpanel2.GetDebugFlagUseCase;
import app.debugpanel2.GetDebugFlagUseCaseProvider;
import debugpanel2.RemoveSelectedPridaTroUseCase;
import app.debugpanel2.RemoveSelectedPridaTroUseCaseProvider;
import debugpanel2.SaveSelectedPridaTroUseCase;
import app.debugpanel2.SaveSelectedPridaTroUseCaseProvider;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.navigation.holder.NavigatorHolder;
import app.navigation.holder.NavigatorHolderProvider;
import app.dalnolor.prefs.DalnoLorPrefs;
import app.dalnolor.prefs.DalnoLorStringStore;
import app.sources.SourceFactory;

import com.google.android.gms.measurement.internal.s3_2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import debugpanel3.StateSnapshotSaver;

import app.redux.ActionDispatcher;
import dagger.internal.InstanceFactory;

public final class AggregateFactory implements Factory {
    public final Provider<DalnoLorPrefs> dalnoLorPrefsProvider;
    public final Provider<DalnoLorStringStore> dalnoLorStringStoreProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<AnalyticsInitializer> analyticsInitializerProvider;
    public final Provider<NavigatorHolder> navigatorHolderProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<StateSnapshotSaver> stateSnapshotSaverProvider;
    public final Provider<Context> contextProvider;
    public final Provider<SaveSelectedPridaTroUseCase> saveSelectedPridaTroUseCaseProvider;
    public final Provider<RemoveSelectedPridaTroUseCase> removeSelectedPridaTroUseCaseProvider;
    public final Provider<GetDebugConfigUseCase> getDebugConfigUseCaseProvider;
    /**
     * Typed as the concrete GetDebugFlagUseCaseProvider rather than Provider<GetDebugFlagUseCase>,
     * which is why get() casts its result.
     */
    public final GetDebugFlagUseCaseProvider getDebugFlagUseCaseProvider;
    public final Provider<UiEffectDispatcher> uiEffectDispatcherProvider;

    public AggregateFactory(Provider<DalnoLorPrefs> dalnoLorPrefsProvider, Provider<DalnoLorStringStore> dalnoLorStringStoreProvider, Provider<ActionDispatcher> actionDispatcherProvider, Provider<AnalyticsInitializer> analyticsInitializerProvider, NavigatorHolderProvider navigatorHolderProvider, StateHolderFactory timeProviderFactory, Provider<StateSnapshotSaver> stateSnapshotSaverProvider, InstanceFactory contextProvider, SaveSelectedPridaTroUseCaseProvider saveSelectedPridaTroUseCaseProvider, RemoveSelectedPridaTroUseCaseProvider removeSelectedPridaTroUseCaseProvider, GetDebugConfigUseCaseProvider getDebugConfigUseCaseProvider, GetDebugFlagUseCaseProvider getDebugFlagUseCaseProvider, Provider<UiEffectDispatcher> uiEffectDispatcherProvider) {
        this.dalnoLorPrefsProvider = dalnoLorPrefsProvider;
        this.dalnoLorStringStoreProvider = dalnoLorStringStoreProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.analyticsInitializerProvider = analyticsInitializerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        // The double cast through raw Provider is unchecked: a StateHolderFactory that yields
        // something other than a TimeProvider is not caught here but throws ClassCastException
        // when get() assigns the value.
        timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderFactory;
        this.stateSnapshotSaverProvider = stateSnapshotSaverProvider;
        // Dagger's InstanceFactory hands back the one instance it was built with, so every
        // coordinator receives the same Context.
        this.contextProvider = contextProvider;
        this.saveSelectedPridaTroUseCaseProvider = saveSelectedPridaTroUseCaseProvider;
        this.removeSelectedPridaTroUseCaseProvider = removeSelectedPridaTroUseCaseProvider;
        this.getDebugConfigUseCaseProvider = getDebugConfigUseCaseProvider;
        this.getDebugFlagUseCaseProvider = getDebugFlagUseCaseProvider;
        this.uiEffectDispatcherProvider = uiEffectDispatcherProvider;
    }

    @Override
    public final Object get() {
        // Taken from a static holder on each call rather than injected; the cast to s3_2 throws
        // ClassCastException if the holder yields another type.
        s3_2 profileSource = (s3_2) SourceFactory.InstanceHolder.INSTANCE.get();
        // Providers are read in field order, once each per get(), so any provider with side
        // effects runs once for every coordinator built.
        DalnoLorPrefs dalnoLorPrefs = dalnoLorPrefsProvider.get();
        DalnoLorStringStore dalnoLorStringStore = dalnoLorStringStoreProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        AnalyticsInitializer analyticsInitializer = analyticsInitializerProvider.get();
        NavigatorHolder navigatorHolder = navigatorHolderProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        StateSnapshotSaver stateSnapshotSaver = stateSnapshotSaverProvider.get();
        Context context = contextProvider.get();
        SaveSelectedPridaTroUseCase saveSelectedPridaTroUseCase = saveSelectedPridaTroUseCaseProvider.get();
        RemoveSelectedPridaTroUseCase removeSelectedPridaTroUseCase = removeSelectedPridaTroUseCaseProvider.get();
        GetDebugConfigUseCase getDebugConfigUseCase = getDebugConfigUseCaseProvider.get();
        GetDebugFlagUseCase getDebugFlagUseCase = (GetDebugFlagUseCase) getDebugFlagUseCaseProvider.get();
        UiEffectDispatcher uiEffectDispatcher = uiEffectDispatcherProvider.get();

        // Nothing is cached, so each call returns a distinct coordinator; arguments follow the
        // constructor order, from profileSource first to uiEffectDispatcher last.
        return new DebugPanelCoordinator(
                profileSource, dalnoLorPrefs, dalnoLorStringStore, actionDispatcher,
                analyticsInitializer, navigatorHolder, timeProvider, stateSnapshotSaver,
                context, saveSelectedPridaTroUseCase, removeSelectedPridaTroUseCase, getDebugConfigUseCase,
                getDebugFlagUseCase, uiEffectDispatcher);
    }
}
