/*
 * Creates a LoginFragmentMembersInjector for each LoginFragment and sets its provider to one from
 * LoginViewModelFactoryImpl. That factory is fed a LoginDependencies, which pairs the reusable
 * scope with a LoginPresenterProvider over the action dispatcher and connectivity providers.
 */
package app.injection;

import com.jalvivo.obvibex.emailauth.screens.login.LoginFragment;
import com.jalvivo.obvibex.emailauth.screens.login.LoginViewModelFactoryImpl;
import dagger.android.AndroidInjector;
import app.login.LoginDependencies;
import app.login.LoginPresenterProvider;

public final class LoginFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public LoginFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((LoginFragment) o).getClass();
    LoginFragmentMembersInjector injector = new LoginFragmentMembersInjector();
    LoginPresenterProvider dependencies = new LoginPresenterProvider(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2);
    // The result of createFactoryProvider is cast to InstanceFactory, so create throws
    // ClassCastException if it returns any other Provider type.
    injector.provider = (dagger.internal.InstanceFactory) LoginViewModelFactoryImpl.createFactoryProvider(new LoginDependencies(appComponent.reusableScope, dependencies));
    return injector;
  }
}
