/*
 * Injects FoodScoreInfoFragment by assigning the provider field to its viewModelProvider; if
 * provider is unset, that field becomes null.
 */
package app.injection;

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.info.FoodScoreInfoFragment;
import foodscore.ProfileRecoveryFactory;

public final class FoodScoreInfoFragmentMembersInjector
        implements dagger.android.AndroidInjector {
  public ProfileRecoveryFactory provider;

  @Override
  public void inject(Object instance) {
    ((FoodScoreInfoFragment)instance).viewModelProvider = provider;
  }
}
