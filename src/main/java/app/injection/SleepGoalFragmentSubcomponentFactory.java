package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepGoalFragment;
import dagger.android.AndroidInjector;

/**
 * Checks that the argument is a SleepGoalFragment, throwing ClassCastException or
 * NullPointerException otherwise. It then returns a new SleepGoalSubcomponent over the app
 * component; the home activity subcomponent argument is never stored.
 */
public final class SleepGoalFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SleepGoalFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((SleepGoalFragment) fragment).getClass();
    return new SleepGoalSubcomponent(component);
  }
}
