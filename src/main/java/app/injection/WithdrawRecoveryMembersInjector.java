package app.injection;

import app.restart.ui.StoreFactory;
import com.jalvivo.obvibex.personaldata.screens.consent.recovery.WithdrawRecoveryConsentFragment;
import dagger.android.AndroidInjector;

/**
 * Gives the fragment withdrawRecoveryFactory as its viewModelProvider; the field must be set beforehand.
 */
public final class WithdrawRecoveryMembersInjector implements AndroidInjector {

    public StoreFactory withdrawRecoveryFactory;

    @Override
    public final void inject(Object o) {
        ((WithdrawRecoveryConsentFragment) o).viewModelProvider = (javax.inject.Provider) withdrawRecoveryFactory;
    }
}
