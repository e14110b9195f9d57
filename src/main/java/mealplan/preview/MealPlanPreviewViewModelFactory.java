/*
 * A Dagger factory that builds a new MealPlanPreviewViewStateMapper on each get(). It pairs the
 * network error mapper singleton with the action dispatcher from the injected provider.
 */
package mealplan.preview;

import app.policy2.NetworkErrorMapper;
import app.policy2.NetworkModuleFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class MealPlanPreviewViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public MealPlanPreviewViewModelFactory(Provider actionDispatcherProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        // The holder's value is cast to NetworkErrorMapper, so that holder must supply one.
        NetworkErrorMapper errorMapper = (NetworkErrorMapper)NetworkModuleFactory.HolderSingleton.instance.get();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        return new MealPlanPreviewViewStateMapper(errorMapper, actionDispatcher);
    }
}
