/*
 * Sets the fragment's viewModelFactory to presenter on inject; presenter must be assigned first,
 * since its value, even null, is copied as is.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.jalderen.JaldeRenFragment;

import dagger.android.AndroidInjector;
import jalderen.JaldeRenViewModelFactory;

public final class JaldeRenInjector implements AndroidInjector
{
    public JaldeRenViewModelFactory presenter;
    
    @Override
    public final void inject(final Object o) {
        ((JaldeRenFragment)o).viewModelFactory = this.presenter;
    }
}
