/*
 * Dagger factory that exposes the event Provider held by a DependencyHolder.
 */
package app.di.factories7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.firebase.FirebaseEvent;

public final class EventProviderFactory implements Factory {
    public final DependencyHolder moduleHolder;

    public EventProviderFactory(DependencyHolder moduleHolder) {
        this.moduleHolder = moduleHolder;
    }

    @Override
    public final Object get() {
        // The Provider itself is returned, not the result of its get(), so every call yields the
        // same stored provider object.
        Provider<FirebaseEvent> authProvider = this.moduleHolder.eventProvider;
        Preconditions.d(authProvider);
        return authProvider;
    }
}
