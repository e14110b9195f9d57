package app.injection;

import com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing.HealthDataProcessingFragment;
import dagger.android.AndroidInjector;
import jalderen.ViewModelFactory;

/**
 * Filled by HealthDataProcessingSubcomponentFactory, which sets presenter before returning it;
 * inject copies it to target.delegate.
 */
public final class HealthDataProcessingMembersInjector implements AndroidInjector {
  public ViewModelFactory presenter;

  @Override
  public void inject(Object instance) {

    HealthDataProcessingFragment target =
        (HealthDataProcessingFragment) instance;
    target.viewModelFactory = presenter;
  }
}
