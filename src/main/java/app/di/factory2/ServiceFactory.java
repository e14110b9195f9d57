/*
 * Dagger factory that builds a ScaleMeasurementsDebugViewStateMapper from an ActionDispatcher, a
 * ScreenItem and a TimeProvider. All three are fetched from their sources on every get() call.
 */
package app.di.factory2;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.redux.ActionDispatcher;
import app.system.DeviceManagerModule;
import app.ui.model.ScreenItem;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<ScreenItem> screenItemProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public ServiceFactory(Provider provider, StateHolderFactory stateHolderFactory, DeviceManagerModule deviceManagerModule) {
        this.dispatcherProvider = provider;
        // Both modules are cast through raw Provider into typed providers. These casts are
        // unchecked, so a wrong element type shows up only later, as a ClassCastException when
        // get() assigns the result to its typed local.
        this.screenItemProvider = (Provider<ScreenItem>) (Provider) deviceManagerModule;
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.dispatcherProvider.get();
        ScreenItem screenItem = this.screenItemProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        return new ScaleMeasurementsDebugViewStateMapper(actionDispatcher, screenItem, timeProvider);
    }
}
