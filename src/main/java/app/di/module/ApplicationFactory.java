package app.di.module;

import android.app.Application;

import dagger.internal.d_2;
import dagger.internal.e_2;
import dagger.internal.h_2;

/**
 * Each get() creates a new initializer bound to the Application from the provider.
 */
public final class ApplicationFactory implements d_2 {
    public final h_2<Application> applicationProvider;

    public ApplicationFactory(e_2 earlyEntryPoint) {
        this.applicationProvider = earlyEntryPoint;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        return new ReminderRelaunchWorkerInitializer(application);
    }
}
