/*
 * Copies viewModelFactory into an OnboardingDebugPanelFragment. Other instance types throw
 * ClassCastException, and a factory that was never set is assigned as null.
 */
package app.injection;

import onboarding.debugpanel.DebugPanelViewModelFactory;
import com.jalvivo.obvibex.onboarding.debug.OnboardingDebugPanelFragment;
import dagger.android.AndroidInjector;

public final class OnboardingDebugPanelFragmentMembersInjector implements AndroidInjector {
  public DebugPanelViewModelFactory viewModelFactory;

  @Override
  public void inject(Object instance) {
    ((OnboardingDebugPanelFragment) instance).viewModelFactory = viewModelFactory;
  }
}
