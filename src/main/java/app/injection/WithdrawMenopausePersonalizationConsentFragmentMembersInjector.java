/*
 * Copies viewModel into the viewModelProvider field of a
 * WithdrawMenopausePersonalizationConsentFragment. Other types throw ClassCastException, and an
 * unset value is copied as null.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.menopause.WithdrawMenopausePersonalizationConsentFragment;
import dagger.android.AndroidInjector;
import menopause.consent.withdraw.WithdrawConsentStoreFactory;

public final class WithdrawMenopausePersonalizationConsentFragmentMembersInjector implements AndroidInjector {
  public WithdrawConsentStoreFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((WithdrawMenopausePersonalizationConsentFragment) instance).viewModelProvider = viewModel;
  }
}
