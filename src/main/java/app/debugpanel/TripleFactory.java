/*
 * Dagger factory that builds a new NetworkBehaviorHolder on each get() through its three-argument
 * constructor, from a WorkerIntervalOverrider, an ActionDispatcher and a TimeProvider, each pulled
 * once per call.
 */
package app.debugpanel;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import debugpanel.workerinterval.ExerciseCatalog;
import debugpanel.workerinterval.WorkerIntervalOverrider;

import app.redux.ActionDispatcher;

public final class TripleFactory implements Factory {
    public final Provider<WorkerIntervalOverrider> firstProvider;
    public final Provider<ActionDispatcher> secondProvider;
    public final Provider<TimeProvider> thirdProvider;

    public TripleFactory(Provider<WorkerIntervalOverrider> firstProvider, Provider<ActionDispatcher> secondProvider, Provider<TimeProvider> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * The ExerciseCatalog fills the overrider slot and the StateHolderFactory, cast through raw
     * Provider, fills the time slot; neither is checked against the field types until get() uses
     * their values.
     */
    public static TripleFactory create(ExerciseCatalog overriderProvider, Provider dispatcherProvider, StateHolderFactory timeProviderFactory) {
        return new TripleFactory(overriderProvider, dispatcherProvider, (Provider) timeProviderFactory);
    }

    @Override
    public final Object get() {
        return new NetworkBehaviorHolder(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
