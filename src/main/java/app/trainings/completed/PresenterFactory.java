package app.trainings.completed;

import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import app.workout.preview.TreadmillDistanceChecks;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory {
    public final Provider<LocalizedStrings> analyticsProvider;
    public final Provider<ActionDispatcher> repositoryProvider;

    /**
     * The first provider must supply the ActionDispatcher and the second the LocalizedStrings,
     * whatever the field names suggest.
     */
    public PresenterFactory(Provider analyticsProvider2, Provider analyticsProvider1) {
        repositoryProvider = analyticsProvider2;
        analyticsProvider = analyticsProvider1;
    }

    @Override
    public final Object get() {
        ActionDispatcher timeProvider = repositoryProvider.get();
        // A fresh TreadmillDistanceChecks is created on every get rather than injected.
        TreadmillDistanceChecks treadmillDistanceChecks = TreadmillDistanceChecks.INSTANCE;
        LocalizedStrings localizedStrings = analyticsProvider.get();
        return new WorkoutCompletedViewStateMapper(timeProvider, treadmillDistanceChecks, localizedStrings);
    }
}
