/*
 * Creates injectors for SleepStagesExplainerFragment. create validates the instance through the
 * cast and getClass, which throw on null or another type. It then returns a new
 * SleepStagesExplainerFragmentInjector whose viewModel is a SleepStagesExplainerStoreFactory.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepDetailsFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.sleepstages.SleepStagesExplainerFragment;
import sleepstages.SleepStagesExplainerStoreFactory;

public final class SleepStagesExplainerFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public SleepStagesExplainerFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((SleepStagesExplainerFragment) instance).getClass();
    // The injector starts empty and gets its viewModel before return, so callers always receive it
    // already filled.
    SleepStagesExplainerFragmentInjector injector = new SleepStagesExplainerFragmentInjector();
    // Each create call builds a separate SleepDetailsFactory. Only reusableScope and
    // actionDispatcherProvider come from the component and are shared.
    injector.viewModel =
            new SleepStagesExplainerStoreFactory(
                    component.reusableScope,
                    new SleepDetailsFactory(component.actionDispatcherProvider));
    return injector;
  }
}
