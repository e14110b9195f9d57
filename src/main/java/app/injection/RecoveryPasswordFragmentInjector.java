/*
 * Supplies the password recovery fragment with a PasswordViewModel.Factory taken from a preset
 * InstanceFactory.
 */
package app.injection;

import com.jalvivo.obvibex.emailauth.screens.recovery.password.PasswordViewModel;
import com.jalvivo.obvibex.emailauth.screens.recovery.password.RecoveryPasswordFragment;
import dagger.android.AndroidInjector;

public final class RecoveryPasswordFragmentInjector implements AndroidInjector<RecoveryPasswordFragment> {
    public dagger.internal.InstanceFactory presenterProvider;

    public RecoveryPasswordFragmentInjector() {
    }

    @Override
    public void inject(final RecoveryPasswordFragment recoveryPasswordFragment) {
        // Needs presenterProvider set beforehand, else NullPointerException; an instance of
        // another type fails the cast.
        recoveryPasswordFragment.factory = (PasswordViewModel.Factory)presenterProvider.get();
    }
}
