/*
 * Pairs a state-machine provider with the EditWeightViewModelFactory. The DelegateFactory argument
 * is stored as a plain Dagger provider.
 */
package app.solrilor;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;

public final class WeightEditDependencies {
    public final Provider<GlobalStateMachine> stateProvider;
    public final EditWeightViewModelFactory repository;

    public WeightEditDependencies(dagger.internal.DelegateFactory stateProvider, EditWeightViewModelFactory editWeightViewModelFactory) {
        this.stateProvider = stateProvider;
        this.repository = editWeightViewModelFactory;
    }
}
