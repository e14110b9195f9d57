/*
 * Copies the presenter field into a WithdrawBandConsentFragment's viewModelProvider on inject().
 * An unset presenter leaves that field null.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.band.WithdrawBandConsentFragment;
import dagger.android.AndroidInjector;
import app.consent.withdraw4.WithdrawBandConsentStoreFactory;

public final class WithdrawBandConsentFragmentInjector implements AndroidInjector {
    public WithdrawBandConsentStoreFactory presenter;

    @Override
    public final void inject(Object o) {
        ((WithdrawBandConsentFragment) o).viewModelProvider = presenter;
    }
}
