/*
 * Copies the WithdrawConsentStoreFactory held in presenter into a
 * WithdrawDiabetesAnalyticalConsentFragment's viewModelProvider field when inject runs; an unset
 * presenter injects null.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.diabetesanalytical.WithdrawDiabetesAnalyticalConsentFragment;
import consents.ui.WithdrawConsentStoreFactory;
import dagger.android.AndroidInjector;

public final class WithdrawDiabetesAnalyticalConsentFragmentInjector implements AndroidInjector {
  public WithdrawConsentStoreFactory presenter;

  @Override
  public final void inject(Object o) {
    ((WithdrawDiabetesAnalyticalConsentFragment) o).viewModelProvider = presenter;
  }
}
