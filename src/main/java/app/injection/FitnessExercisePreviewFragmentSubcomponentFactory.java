/*
 * Creates a FitnessExercisePreviewMembersInjector bound to the stored AppComponent for each
 * FitnessExercisePreviewFragment.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.preview.fitness.FitnessExercisePreviewFragment;
import dagger.android.AndroidInjector;

public final class FitnessExercisePreviewFragmentSubcomponentFactory
    implements AndroidInjector.Factory {

  public final AppComponent component;

  public FitnessExercisePreviewFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  /**
   * getClass on the cast argument makes a wrong type throw ClassCastException and null throw
   * NullPointerException.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((FitnessExercisePreviewFragment) instance).getClass();
    return new FitnessExercisePreviewMembersInjector(component);
  }
}
