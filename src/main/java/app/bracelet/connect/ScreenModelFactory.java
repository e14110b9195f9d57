/*
 * Dagger factory that builds a new SearchAndConnectViewModel on every get() call. It takes a state
 * accessor, a device mapper holder and an action dispatcher, each pulled from its provider at that
 * moment.
 */
package app.bracelet.connect;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.band.state.BraceletsState;

import app.bracelets.mapping.SelectableBleDeviceMapperHolder;
import app.bracelets.mapping.FoodScoreViewStateMapperProvider;

import bracelet.injection.BraceletsStateAccessorFactory;

import app.redux.ActionDispatcher;
import bracelet.state.BraceletsStateAccessor;

public final class ScreenModelFactory implements Factory {
    public final Provider<BraceletsStateAccessor<BraceletsState>> stateProvider;
    public final FoodScoreViewStateMapperProvider mapperFactory;
    public final Provider<ActionDispatcher> dispatcherProvider;

    public ScreenModelFactory(BraceletsStateAccessorFactory storeProvider, FoodScoreViewStateMapperProvider viewModelFactory, Provider provider) {
        // The cast requires the accessor factory passed in to also be a Provider at runtime, or
        // this constructor throws ClassCastException.
        this.stateProvider = (Provider) storeProvider;
        this.mapperFactory = viewModelFactory;
        this.dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        // The mapper provider's result must be a SelectableBleDeviceMapperHolder, or get() throws
        // ClassCastException.
        return new SearchAndConnectViewModel(this.stateProvider.get(), (SelectableBleDeviceMapperHolder) this.mapperFactory.get(), this.dispatcherProvider.get());
    }
}
