/*
 * Root Compose content for the workout-completed fragment; it draws WorkoutCompletedScreen with
 * the state store taken from the fragment's view model unless Compose reports it may skip.
 */
package app.trainings.completed;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.trainings.screens.workout.completed.WorkoutCompletedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WorkoutCompletedContent implements Function2 {
    public final WorkoutCompletedFragment fragment;

    public WorkoutCompletedContent(WorkoutCompletedFragment workoutCompletedFragment) {
        this.fragment = workoutCompletedFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws if the flags argument is null.
        int changed = (Integer) obj2;
        // Low two bits equal to 2 while the composer is skipping takes the else branch; for
        // example changed 2 with skipping draws nothing, while changed 0 draws the screen.
        if ((((changed & 3) != 2) || !composer.getSkipping())) {
            // The view model value is cast to WorkoutCompletedStateStore; it is read on each drawn
            // pass, and 8 is always passed as the flags.
            WorkoutCompletedScreenKt.WorkoutCompletedScreen((WorkoutCompletedStateStore) this.fragment.viewModel.getValue(), composer, 8);
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
