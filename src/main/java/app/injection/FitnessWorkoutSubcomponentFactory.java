/*
 * Returns one new FitnessWorkoutMembersInjector per create call, passing only the AppComponent.
 * The FitnessWorkoutFragment argument is checked for type but is never handed to the injector that
 * comes back.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.workout.fitness.FitnessWorkoutFragment;
import dagger.android.AndroidInjector;

public final class FitnessWorkoutSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FitnessWorkoutSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((FitnessWorkoutFragment) obj).getClass();
        return new FitnessWorkoutMembersInjector(this.component);
    }
}
