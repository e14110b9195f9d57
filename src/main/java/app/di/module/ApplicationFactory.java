/*
 * Dagger factory whose get() takes the Application from the wrapped instance provider and wraps it
 * in a new ReminderRelaunchWorkerInitializer, so each call returns a fresh initializer.
 */
package app.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ApplicationFactory implements Factory {
    public final Provider<Application> applicationProvider;

    public ApplicationFactory(InstanceFactory earlyEntryPoint) {
        this.applicationProvider = earlyEntryPoint;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        return new ReminderRelaunchWorkerInitializer(application);
    }
}
