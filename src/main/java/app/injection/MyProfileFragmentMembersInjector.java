/*
 * Injects MyProfileFragment by copying factory into viewModelFactory;
 * MyProfileFragmentInjectorFactory sets factory before it returns this injector.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.MyProfileFragment;
import app.profile.myprofile.MyProfileViewModelFactory;

public final class MyProfileFragmentMembersInjector
        implements dagger.android.AndroidInjector {
  public MyProfileViewModelFactory factory;

  @Override
  public void inject(Object instance) {
    ((MyProfileFragment)instance).viewModelFactory = this.factory;
  }
}
