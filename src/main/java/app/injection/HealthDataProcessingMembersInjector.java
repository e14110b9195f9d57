package app.injection;

import com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing.HealthDataProcessingFragment;
import dagger.android.AndroidInjector;
import app.jalderen.viewmodel.ViewModelFactory;

/**
 * Filled by HealthDataProcessingSubcomponentFactory, which sets presenter before returning it;
 * inject copies it to target.viewModelProvider (the fragment's @Inject field).
 */
public final class HealthDataProcessingMembersInjector implements AndroidInjector {
  public ViewModelFactory presenter;

  @Override
  public void inject(Object instance) {

    HealthDataProcessingFragment target =
        (HealthDataProcessingFragment) instance;
    target.viewModelProvider = (javax.inject.Provider) presenter;
  }
}
