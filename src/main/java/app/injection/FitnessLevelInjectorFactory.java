/*
 * Builds a FitnessLevelMembersInjector per FitnessLevelFragment. Its presenter is a
 * CaltaTixDependencyFactory that combines the reusable scope with a UserProfileFactory over the
 * action dispatcher and connectivity providers.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.fitnesslevel.FitnessLevelFragment;
import app.profile.fitness.UserProfileFactory;
import app.repositories.CaltaTixDependencyFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class FitnessLevelInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public FitnessLevelInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object fragment) {
    // A non-FitnessLevelFragment argument fails the cast, while null passes the cast and then
    // fails requireNonNull.
    Objects.requireNonNull((FitnessLevelFragment) fragment);
    FitnessLevelMembersInjector injector = new FitnessLevelMembersInjector();
    injector.presenter =
        new CaltaTixDependencyFactory(
            component.reusableScope,
            new UserProfileFactory(component.actionDispatcherProvider,
                component.connectivityProvider2), 1);
    return injector;
  }
}
