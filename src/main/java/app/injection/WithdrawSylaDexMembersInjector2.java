/*
 * Sets a WithdrawSylaDexFragment's viewModelProvider to the WithdrawSylaDexViewModel_Factory held
 * in presenter; presenter must be assigned before inject, or the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.dalnolor.WithdrawSylaDexFragment;
import dagger.android.AndroidInjector;
import syladex.WithdrawSylaDexViewModel_Factory;

public final class WithdrawSylaDexMembersInjector2 implements AndroidInjector {
    public WithdrawSylaDexViewModel_Factory presenter;

    @Override
    public final void inject(Object obj) {
        ((WithdrawSylaDexFragment) obj).viewModelProvider = this.presenter;
    }
}
