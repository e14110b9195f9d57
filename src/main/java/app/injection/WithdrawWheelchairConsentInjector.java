/*
 * On inject, writes presenter into the fragment's viewModelProvider field; presenter must be set
 * before the call, since its current value, null included, is copied.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.wheelchair.WithdrawWheelchairConsentFragment;

import dagger.android.AndroidInjector;
import personaldata.wheelchair.WithdrawWheelchairConsentViewModelFactory;

public final class WithdrawWheelchairConsentInjector implements AndroidInjector
{
    public WithdrawWheelchairConsentViewModelFactory presenter;
    
    @Override
    public final void inject(final Object o) {
        ((WithdrawWheelchairConsentFragment)o).viewModelProvider = this.presenter;
    }
}
