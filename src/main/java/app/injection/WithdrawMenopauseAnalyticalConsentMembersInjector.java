package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.menopauseanalytical.WithdrawMenopauseAnalyticalConsentFragment;
import dagger.android.AndroidInjector;
import consent.menopause.withdraw.WithdrawMenopauseAnalyticalConsentStoreFactory;

/**
 * Injector whose viewModelFactory field is written to the fragment's viewModelProvider field. The
 * names differ, but the same object is passed. The value is read at inject time, so set it before
 * injecting.
 */
public final class WithdrawMenopauseAnalyticalConsentMembersInjector implements AndroidInjector {
    public WithdrawMenopauseAnalyticalConsentStoreFactory viewModelFactory;

    @Override
    public final void inject(Object o) {
        ((WithdrawMenopauseAnalyticalConsentFragment) o).viewModelProvider = viewModelFactory;
    }
}
