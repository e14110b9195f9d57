/*
 * On inject, casts the instance to MainGoalFragment and copies this injector's viewModelFactory
 * onto it. A null field is copied as null.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.maingoal.MainGoalFragment;
import dagger.android.AndroidInjector;
import app.onboarding.maingoal.MainGoalStoreFactory;

public final class MainGoalFragmentMembersInjector implements AndroidInjector {
  public MainGoalStoreFactory viewModelFactory;

  @Override
  public void inject(Object instance) {

    MainGoalFragment target = (MainGoalFragment) instance;
    target.viewModelFactory = viewModelFactory;
  }
}
