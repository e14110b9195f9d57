/*
 * Dagger Factory whose get() returns a new CollectionItemsMapper built from the shared
 * DownloadStatusResolver.INSTANCE and the current ActionDispatcher; WorkoutsFactory calls it once
 * for each mapper it builds.
 */
package app.trainings;

import trainings.collection.DownloadStatusResolver;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public WorkoutViewModelFactory(Provider actionDispatcherProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        return new CollectionItemsMapper(DownloadStatusResolver.INSTANCE, actionDispatcherProvider.get());
    }
}
