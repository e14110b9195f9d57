/*
 * Builds DatePickerProps from two injected providers. On each get() call it asks the data-state
 * provider and the engine-controller provider for a value and passes both into a new props object.
 * create() is a static shortcut to the constructor.
 */
package app.factories7;

import dagger.internal.Factory;
import dagger.internal.Provider;
import datastate.DataStateEngineController;

public final class ProviderFactory implements Factory {

    public final Provider<DatePickerDataState> dataStateProvider;

    public final Provider<DataStateEngineController> engineControllerProvider;

    public ProviderFactory(Provider<DatePickerDataState> dataStateProvider, Provider<DataStateEngineController> engineControllerProvider) {
        this.dataStateProvider = dataStateProvider;
        this.engineControllerProvider = engineControllerProvider;
    }

    public static ProviderFactory create(Provider<DatePickerDataState> dataStateProvider, Provider<DataStateEngineController> engineControllerProvider) {
        return new ProviderFactory(dataStateProvider, engineControllerProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Both providers are asked on every call, so whether these are shared or new instances
        // depends on how each provider was bound.
        DatePickerDataState dataState = this.dataStateProvider.get();
        DataStateEngineController dataStateEngineController = this.engineControllerProvider.get();
        return new DatePickerProps(dataState, dataStateEngineController);
    }
}
