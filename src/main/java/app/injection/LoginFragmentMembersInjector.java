/*
 * Sets a LoginFragment's viewModelFactory from the value its InstanceFactory provides.
 */
package app.injection;

import com.jalvivo.obvibex.emailauth.screens.login.LoginFragment;

import dagger.android.AndroidInjector;

public final class LoginFragmentMembersInjector implements AndroidInjector {

  /**
   * get() runs on every inject and its result is cast to LoginViewModel.Factory.
   */
  public dagger.internal.InstanceFactory provider;

  @Override
  public final void inject(Object obj) {
    ((LoginFragment) obj).viewModelFactory = (com.jalvivo.obvibex.emailauth.screens.login.LoginViewModel.Factory) provider.get();
  }
}
