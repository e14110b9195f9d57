/*
 * Checks that the given object is a DravaLorFragment, then returns a new DravaLorFragmentInjector
 * over the stored app component.
 */
package app.injection;

import com.jalvivo.obvibex.trainings.screens.workout.longvideo.DravaLorFragment;

import dagger.android.AndroidInjector;

public final class DravaLorFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * The subcomponent parameter is ignored; only appComponent is kept for create.
   */
  public DravaLorFragmentInjectorFactory(
      AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    // Type and null check of the instance.
    ((DravaLorFragment) object).getClass();
    return new DravaLorFragmentInjector(component);
  }
}
