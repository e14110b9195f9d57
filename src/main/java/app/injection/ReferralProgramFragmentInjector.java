/*
 * Injector that copies its ReferralFactory into a ReferralProgramFragment's viewModelFactory
 * field; the fragment gets null if the field is unset.
 */
package app.injection;

import app.referral.ui.ReferralFactory;
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramFragment;
import dagger.android.AndroidInjector;

public final class ReferralProgramFragmentInjector implements AndroidInjector {
  public ReferralFactory viewModelFactory;

  @Override
  public final void inject(Object obj) {
    ((ReferralProgramFragment) obj).viewModelFactory = viewModelFactory;
  }
}
