/*
 * Holds the four dependencies that the factories in this package hand out. Each factory keeps a
 * reference to one holder and returns one of its fields, so whatever is passed to this constructor
 * is exactly what gets injected.
 */
package app.di.factories7;

import androidx.annotation.NonNull;

import javax.inject.Provider;
import app.firebase.FirebaseEvent;
import app.firebase.store.FirebaseStore;
import app.logging.Logger;
import singleton.FirebaseAppHelper;

public final class DependencyHolder {
    public final FirebaseAppHelper coreProvider;
    public final FirebaseStore storeProvider;

    /**
     * These two are stored as Provider objects, not resolved values, and the matching factories
     * return the providers themselves.
     */
    public final Provider<FirebaseEvent> eventProvider;
    public final Provider<Logger> loggerProvider;

    public DependencyHolder(@NonNull FirebaseAppHelper coreProvider, @NonNull FirebaseStore storeProvider, @NonNull Provider<FirebaseEvent> eventProvider, @NonNull Provider<Logger> loggerProvider) {
        this.coreProvider = coreProvider;
        this.storeProvider = storeProvider;

        this.eventProvider = eventProvider;
        this.loggerProvider = loggerProvider;
    }
}
