/*
 * Dagger factory that creates a FirmwareFileStorage around the Application supplied by its
 * provider.
 */
package app.device.storage;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ApplicationProviderFactory implements Factory {
    public final Provider<Application> applicationProvider;

    public ApplicationProviderFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    /**
     * InstanceFactory must be assignable to Provider<Application> for this to compile.
     */
    public static ApplicationProviderFactory create(InstanceFactory provider) {
        // Wraps the given provider without calling it.
        return new ApplicationProviderFactory(provider);
    }

    @Override
    public Object get() {
        // The provider is queried on every get, and each call returns a new FirmwareFileStorage.
        Application application = applicationProvider.get();
        return new FirmwareFileStorage(application);
    }
}
