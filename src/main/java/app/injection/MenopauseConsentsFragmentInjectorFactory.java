/*
 * Produces a MenopauseConsentsInjector for a MenopauseConsentsFragment, with a
 * MenopauseConsentsViewModelFactory as its delegate. The fragment is only type-checked by the cast
 * and is not used to build anything.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.menopause.MenopauseConsentsFragment;

import app.menopause.consents.MenopauseConsentsViewModelFactory;
import dagger.android.AndroidInjector;
import sensors.SensorManagerFactory;

public final class MenopauseConsentsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MenopauseConsentsFragmentInjectorFactory(
      AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    // Only the app component is stored; the subcomponent argument is dropped.
    this.component = appComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    ((MenopauseConsentsFragment) object).getClass();
    // Created before its delegate is set, and returned only after the delegate assignment below.
    MenopauseConsentsInjector menopauseConsentsInjector = new MenopauseConsentsInjector();

    // Each create call wires the shared reusableScope and a new SensorManagerFactory over
    // actionDispatcherProvider.
    menopauseConsentsInjector.delegate = new MenopauseConsentsViewModelFactory(
        component.reusableScope,
        (dagger.internal.Provider) new SensorManagerFactory(component.actionDispatcherProvider, 1));
    return menopauseConsentsInjector;
  }
}
