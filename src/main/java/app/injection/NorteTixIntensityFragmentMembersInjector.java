package app.injection;

import com.jalvivo.obvibex.nortetix.screens.intensity.NorteTixIntensityFragment;
import dagger.android.AndroidInjector;
import app.programinfo.intensity.NorteTixIntensityStoreFactory;

public final class NorteTixIntensityFragmentMembersInjector implements AndroidInjector {
  public NorteTixIntensityStoreFactory viewModelFactory;

  /**
   * Only a NorteTixIntensityFragment is accepted; an unset viewModelFactory is copied as
   * null.
   */
  @Override
  public void inject(Object instance) {
    ((NorteTixIntensityFragment) instance).viewModelFactory = viewModelFactory;
  }
}
