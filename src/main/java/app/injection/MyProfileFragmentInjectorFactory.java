/*
 * Creates injectors for MyProfileFragment. create validates the instance through the cast and
 * getClass, then returns a new MyProfileFragmentMembersInjector. Its factory is filled before the
 * injector is returned, so the later inject does not hand the fragment null.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.MyProfileFragment;
import app.diabetes.consent.ConsentModuleFactory;
import app.profile.myprofile.MyProfileViewModelFactory;

public final class MyProfileFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public MyProfileFragmentInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((MyProfileFragment) instance).getClass();
    MyProfileFragmentMembersInjector injector = new MyProfileFragmentMembersInjector();
    // A new view model factory is made on each create call; only reusableScope and the two
    // providers come from the component.
    injector.factory = new MyProfileViewModelFactory(component.reusableScope, new ConsentModuleFactory(component.actionDispatcherProvider, component.connectivityProvider2, 1));
    return injector;
  }
}
