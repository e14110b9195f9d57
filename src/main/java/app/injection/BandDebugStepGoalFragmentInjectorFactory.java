/*
 * Creates the injector for BandDebugStepGoalFragment: create rejects a null or wrongly typed
 * instance through the cast and getClass, then returns a new members injector whose viewModel is a
 * ViewStateStoreFactory.
 */
package app.injection;

import debug.stepgoal.ViewStateStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.stepGoal.BandDebugStepGoalFragment;
import app.di.wiring.HolderFactory;

public final class BandDebugStepGoalFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public BandDebugStepGoalFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((BandDebugStepGoalFragment) instance).getClass();
    BandDebugStepGoalFragmentInjector injector = new BandDebugStepGoalFragmentInjector();
    // Each create call builds a new HolderFactory and store factory; only the reusable scope and
    // the two component providers are shared.
    injector.viewModel =
            new ViewStateStoreFactory(
                    component.reusableScope,
                    new HolderFactory(component.actionDispatcherProvider, component.connectivityProvider2), 0);
    return injector;
  }
}
