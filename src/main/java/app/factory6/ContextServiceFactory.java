/*
 * Dagger factory that builds a new ReminderScheduler on each get() from the current Context and
 * TimeProvider supplied by its two providers.
 */
package app.factory6;

import android.content.Context;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ContextServiceFactory implements Factory {

    public final Provider<Context> contextProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public ContextServiceFactory(InstanceFactory providerDelegate, StateHolderFactory stateHolderFactory) {
        contextProvider = providerDelegate;
        // stateHolderFactory must also implement Provider, or this cast throws ClassCastException
        // when the factory is constructed.
        timeProviderProvider = (Provider) stateHolderFactory;
    }

    @Override
    public Object get() {
        return new ReminderScheduler(
                contextProvider.get(),
                timeProviderProvider.get()
        );
    }
}
