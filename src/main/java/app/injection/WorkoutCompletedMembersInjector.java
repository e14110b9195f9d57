package app.injection;

import com.jalvivo.obvibex.trainings.screens.workout.completed.WorkoutCompletedFragment;
import dagger.android.AndroidInjector;
import app.trainings.completed.WorkoutCompletedStoreProvider;

/**
 * Injector that copies its public viewModelFactory into WorkoutCompletedFragment. The field is
 * read when inject runs, so it must be set first or null is written.
 */
public final class WorkoutCompletedMembersInjector implements AndroidInjector {
    public WorkoutCompletedStoreProvider viewModelFactory;

    @Override
    public final void inject(Object o) {
        ((WorkoutCompletedFragment) o).viewModelFactory = viewModelFactory;
    }
}
