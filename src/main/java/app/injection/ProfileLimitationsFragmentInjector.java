/*
 * Injector that sets a ProfileLimitationsFragment's viewModelFactory from providerDelegate.get(),
 * cast to LimitationsViewModel.ViewModelFactory.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.LimitationsViewModel;
import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.ProfileLimitationsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class ProfileLimitationsFragmentInjector implements AndroidInjector {
  public dagger.internal.Factory providerDelegate;

  @Override
  public final void inject(Object obj) {
    ((ProfileLimitationsFragment) obj).viewModelFactory = (LimitationsViewModel.ViewModelFactory) providerDelegate.get();
  }
}
