/*
 * Casts the instance to FitnessLevelFragment and assigns this injector's presenter to its
 * viewModelFactory field. If presenter is unset, the fragment gets null.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.fitnesslevel.FitnessLevelFragment;
import dagger.android.AndroidInjector;
import app.repositories.CaltaTixDependencyFactory;

public final class FitnessLevelMembersInjector implements AndroidInjector {
  public CaltaTixDependencyFactory presenter;

  @Override
  public void inject(Object instance) {

    FitnessLevelFragment target = (FitnessLevelFragment) instance;
    target.viewModelFactory = presenter;
  }
}
