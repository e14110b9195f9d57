/*
 * A Dagger factory that builds a new FoodScoreViewStateMapper on each get(). It takes the action
 * dispatcher from a provider, the two localizers from their factories, and the network error
 * mapper from NetworkModuleFactory's holder singleton.
 */
package app.foodscore2;

import app.di.factory.DualFactory;
import app.evnedor.EvneDorLocalizer;
import app.insights.FoodScoreLocalizer;
import app.insights.FoodScoreLocalizerFactory;
import app.policy2.NetworkErrorMapper;
import app.policy2.NetworkModuleFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> provider;
    public final DualFactory repository;
    public final FoodScoreLocalizerFactory mapper;

    public ViewModelFactory(Provider provider, DualFactory repository, FoodScoreLocalizerFactory mapper) {
        this.provider = provider;
        this.repository = repository;
        this.mapper = mapper;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.provider.get();
        EvneDorLocalizer evneDorLocalizer = (EvneDorLocalizer) this.repository.get();
        FoodScoreLocalizer foodScoreLocalizer = (FoodScoreLocalizer) this.mapper.get();
        NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) NetworkModuleFactory.HolderSingleton.instance.get();
        return new FoodScoreViewStateMapper(actionDispatcher, evneDorLocalizer, foodScoreLocalizer, networkErrorMapper);
    }
}
