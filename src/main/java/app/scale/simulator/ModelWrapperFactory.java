/*
 * Builds a ScaleSimulatorStore around a ToggleController taken from the injected provider,
 * creating a new store on every get() call. create() is a static shortcut to the constructor.
 */
package app.scale.simulator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.toggle2.ToggleController;

public final class ModelWrapperFactory implements Factory {

    public final Provider<ToggleController> toggleControllerProvider;

    public ModelWrapperFactory(Provider<ToggleController> provider) {
        this.toggleControllerProvider = provider;
    }

    public static ModelWrapperFactory create(Provider<ToggleController> provider) {
        return new ModelWrapperFactory(provider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ToggleController toggleController = this.toggleControllerProvider.get();
        return new ScaleSimulatorStore(toggleController);
    }
}
