package app.injection;

import com.jalvivo.obvibex.emailauth.screens.recovery.password.RecoveryPasswordFragment;
import com.jalvivo.obvibex.emailauth.screens.recovery.password.PasswordViewModelFactory;
import dagger.internal.InstanceFactory;
import password.PasswordDependenciesFactory;
import password.PasswordPresenterFactory;

public final class RecoveryPasswordFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public RecoveryPasswordFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  /**
   * The cast and getClass() reject null and other fragment types before anything is constructed.
   */
  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((RecoveryPasswordFragment) instance).getClass();
    RecoveryPasswordFragmentInjector injector = new RecoveryPasswordFragmentInjector();
    // The chain is built inside out: dependencies first, then the presenter factory with the
    // shared scope, then the view model factory, wrapped by InstanceFactory.create. Each create call gets a new
    // chain.
    injector.presenterProvider =
            (InstanceFactory) InstanceFactory.create(
                    new PasswordViewModelFactory(
                            new PasswordPresenterFactory(
                                    component.reusableScope,
                                    new PasswordDependenciesFactory(component.actionDispatcherProvider, 0))));
    return injector;
  }
}
