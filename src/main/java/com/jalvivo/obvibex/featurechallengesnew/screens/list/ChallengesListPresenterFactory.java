/*
 * Creates ChallengesListViewModel instances on demand. Each create call takes values from four
 * providers held by one ProviderFactory and pairs them with the caller's list arguments. The
 * static create wraps a new factory in Dagger's InstanceFactory, so that provider returns that one
 * factory object every time.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.list;

import app.redux.ActionDispatcher;
import app.challenges4.ChallengesListMapperDependencies;
import app.challenges4.ProviderFactory;
import app.chat.factory.GlobalStateMachine;
import app.factories3.UiEffectDispatcher;

import challengeslist.ChallengesListArgs;

import dagger.internal.InstanceFactory;

public final class ChallengesListPresenterFactory implements ChallengesListViewModel.ChallengesListViewModelFactory {
    public final ProviderFactory dependencies;

    public ChallengesListPresenterFactory(ProviderFactory dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ChallengesListViewModel create(ChallengesListArgs args) {
        ProviderFactory dependencies = this.dependencies;
        // Providers are read on every create call, so two view models share a collaborator only if
        // its provider returns the same object.
        ActionDispatcher actionDispatcher = dependencies.actionDispatcher.get();
        GlobalStateMachine globalStateMachine = dependencies.stateMachine.get();
        // The managerProvider value is cast; an object of another type fails here with
        // ClassCastException.
        ChallengesListMapperDependencies challengesListMapperDependencies = (ChallengesListMapperDependencies) dependencies.managerProvider.get();
        UiEffectDispatcher uiEffectDispatcher = dependencies.uiEffectDispatcher.get();
        return new ChallengesListViewModel(args, actionDispatcher, globalStateMachine, challengesListMapperDependencies, uiEffectDispatcher);
    }

    /**
     * Builds a factory over the same dependencies and passes it to InstanceFactory.create.
     */
    public static InstanceFactory create(ProviderFactory dependencies) {
        return (InstanceFactory) InstanceFactory.create(new ChallengesListPresenterFactory(dependencies));
    }
}
