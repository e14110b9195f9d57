/*
 * Injector that sets a CalbeNixFragment's viewModelProvider to the CalbeNixViewModelFactory held
 * in presenter.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.prosthetics.CalbeNixFragment;
import dagger.android.AndroidInjector;
import calbenix.CalbeNixViewModelFactory;

public final class CalbeNixFragmentSubcomponent implements AndroidInjector {
    public CalbeNixViewModelFactory presenter;

    @Override
    public final void inject(Object obj) {
        ((CalbeNixFragment) obj).viewModelProvider = (javax.inject.Provider) this.presenter;
    }
}
