/*
 * Dagger factory that builds a new TypicalDayViewStateMapper on each get() from an action
 * dispatcher, typical day items and a time provider.
 */
package onboarding.typicalday;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleActionsFactory implements Factory {
    public final Provider<TimeProvider> timeProviderProvider;
    public final ProviderFactory factory;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public ArticleActionsFactory(Provider state, ProviderFactory factory, StateHolderFactory data) {
        this.actionDispatcherProvider = state;
        this.factory = factory;
        // The StateHolderFactory is treated as a Provider of TimeProvider through a raw cast, so
        // its get() result must be a TimeProvider.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) data;
    }

    @Override
    public final Object get() {
        // factory must be a ProviderFactory built with id 0; any other id returns an
        // ActionHandler, and this cast throws ClassCastException.
        return new TypicalDayViewStateMapper(this.actionDispatcherProvider.get(), (TypicalDayItemsProvider) this.factory.get(), this.timeProviderProvider.get());
    }
}
