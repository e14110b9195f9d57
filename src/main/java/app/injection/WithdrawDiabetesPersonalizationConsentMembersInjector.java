package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.diabetes.WithdrawDiabetesPersonalizationConsentFragment;

import app.diabetes.consent.ConsentModuleFactory;
import dagger.android.AndroidInjector;

public final class WithdrawDiabetesPersonalizationConsentMembersInjector implements AndroidInjector {
  public ConsentModuleFactory presenter;

  /**
   * Sets the fragment's viewModel field directly; an unset presenter is passed on as null.
   */
  @Override
  public final void inject(Object obj) {
    ((WithdrawDiabetesPersonalizationConsentFragment) obj).viewModel = presenter;
  }
}
