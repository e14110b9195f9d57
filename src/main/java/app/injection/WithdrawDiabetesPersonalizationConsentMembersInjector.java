/*
 * Copies the preset PresenterFactory into a WithdrawDiabetesPersonalizationConsentFragment's
 * viewModel field.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.diabetes.WithdrawDiabetesPersonalizationConsentFragment;

import diabetesconsent.PresenterFactory;
import dagger.android.AndroidInjector;

public final class WithdrawDiabetesPersonalizationConsentMembersInjector implements AndroidInjector {
  /**
   * Must be assigned before inject runs; otherwise the fragment's viewModel is set to null.
   */
  public PresenterFactory presenter;

  @Override
  public final void inject(Object obj) {
    ((WithdrawDiabetesPersonalizationConsentFragment) obj).viewModel = presenter;
  }
}
