/*
 * A Dagger factory that builds a new BodyFatDataMiddlewareImpl from an action dispatcher and a
 * wheelchair activity item factory each time get() is called.
 */
package app.ui.compose3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import onboarding.activity.WheelchairActivityItemFactory;
import onboarding.activity.WrapperFactory;

public final class StateHolderFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final WrapperFactory itemFactoryProvider;

    /**
     * The raw Provider parameter is stored as a Provider of ActionDispatcher without a check, so a
     * provider of another type fails only when get() assigns its result.
     */
    public StateHolderFactory(Provider provider, WrapperFactory wrapperFactory) {
        this.actionDispatcherProvider = provider;
        this.itemFactoryProvider = wrapperFactory;
    }

    @Override
    public final Object get() {
        ActionDispatcher dispatcher = this.actionDispatcherProvider.get();
        // itemFactoryProvider.get() must return a WheelchairActivityItemFactory or this cast throws; both
        // dependencies are fetched anew per get().
        WheelchairActivityItemFactory itemFactory = (WheelchairActivityItemFactory) this.itemFactoryProvider.get();
        // The dispatcher is fetched before the item factory, so a failing dispatcher provider
        // stops get() before the wrapper factory is touched.
        return new BodyFatDataMiddlewareImpl(dispatcher, itemFactory);
    }
}
