/*
 * Creates injectors for WelneNixFragment: create throws on a null or wrongly typed instance, and
 * otherwise returns a new WelneNixFragmentInjector that holds the app component.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.workout.distance.WelneNixFragment;

public final class WelneNixFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public WelneNixFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((WelneNixFragment) instance).getClass();
    return new WelneNixFragmentInjector(component);
  }
}
