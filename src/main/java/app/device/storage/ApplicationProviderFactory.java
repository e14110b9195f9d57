package app.device.storage;

import android.app.Application;

import dagger.internal.d_2;
import dagger.internal.e_2;
import dagger.internal.h_2;

public final class ApplicationProviderFactory implements d_2 {
    public final h_2<Application> applicationProvider;

    public ApplicationProviderFactory(h_2<Application> provider) {
        this.applicationProvider = provider;
    }

    /**
     * e_2 must be assignable to h_2<Application> for this to compile.
     */
    public static ApplicationProviderFactory create(e_2 provider) {
        return new ApplicationProviderFactory(provider);
    }

    @Override
    public Object get() {
        // The application is looked up on each get, and a new FirmwareFileStorage is built every
        // call.
        Application application = applicationProvider.get();
        return new FirmwareFileStorage(application);
    }
}
