/*
 * Dagger factory that, on each get() call, builds a new WorkoutCompletedViewStateMapper from an
 * ActionDispatcher, the TreadmillDistanceChecks singleton and LocalizedStrings.
 */
package app.trainings.completed;

import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import app.workout.preview.TreadmillDistanceChecks;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    /**
     * The first provider must supply the ActionDispatcher and the second the LocalizedStrings.
     */
    public PresenterFactory(Provider actionDispatcherProvider, Provider localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        // The dispatcher is requested before the strings; both providers are queried on each call.
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        // This dependency is the shared INSTANCE object and is not injected, so it cannot be
        // swapped through the constructor.
        TreadmillDistanceChecks treadmillDistanceChecks = TreadmillDistanceChecks.INSTANCE;
        LocalizedStrings localizedStrings = localizedStringsProvider.get();
        // The mapper's argument order (dispatcher, checks, strings) differs from the constructor's
        // provider fields and must be kept.
        return new WorkoutCompletedViewStateMapper(actionDispatcher, treadmillDistanceChecks, localizedStrings);
    }
}
