/*
 * Dagger factory that builds a new CongratsViewModel on each get call from the CbtState accessor,
 * the action dispatcher and a props mapper.
 */
package app.congrats.state;

import propsmapper.CongratsPropsMapper;
import app.props.PropsHolderProvider;

import app.providers3.CbtState;

import cbt.CbtStateProvider;

import com.jalvivo.obvibex.cbt.screens.congrats.CongratsViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import bracelet.state.BraceletsStateAccessor;

public final class CongratsViewModelFactory implements Factory {

    public final Provider<BraceletsStateAccessor<CbtState>> stateProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;
    /**
     * Its value is cast to CongratsPropsMapper in get, so it must supply one or get throws
     * ClassCastException.
     */
    public final PropsHolderProvider analyticsProvider;

    public CongratsViewModelFactory(CbtStateProvider cbtStateProvider, Provider dispatcherProvider, PropsHolderProvider analyticsServiceProvider) {
        this.stateProvider = cbtStateProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsServiceProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here; whether the dependencies are shared depends on the providers.
        return new CongratsViewModel(stateProvider.get(), dispatcherProvider.get(), (CongratsPropsMapper) analyticsProvider.get());
    }
}
