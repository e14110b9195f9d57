/*
 * Injects ChallengeLoginWarningBottomSheetFragment by setting its storeFactory to the value of
 * provider.get, cast to ChallengeLoginWarningStore.Factory.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.challenge.ChallengeLoginWarningBottomSheetFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.challenge.ChallengeLoginWarningStore;
import dagger.internal.InstanceFactory;

public final class ChallengeLoginWarningBottomSheetFragmentMembersInjector
        implements dagger.android.AndroidInjector {
  /**
   * Must be set before inject runs; if it is null, inject throws NullPointerException, and a value
   * of another type fails the cast.
   */
  public InstanceFactory provider;

  @Override
  public void inject(Object instance) {
    ((ChallengeLoginWarningBottomSheetFragment)instance).storeFactory = (ChallengeLoginWarningStore.Factory) this.provider.get();
  }
}
