/*
 * Injector that sets a PermissionFragment's viewModelProvider from providerDelegate.get(), cast to
 * PermissionViewModel.PermissionViewModelFactory.
 */
package app.injection;

import com.jalvivo.obvibex.permission.PermissionFragment;
import com.jalvivo.obvibex.permission.PermissionViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class PermissionFragmentInjector implements AndroidInjector {
  public InstanceFactory providerDelegate;

  @Override
  public final void inject(Object obj) {
    ((PermissionFragment) obj).viewModelProvider = (PermissionViewModel.PermissionViewModelFactory) providerDelegate.get();
  }
}
