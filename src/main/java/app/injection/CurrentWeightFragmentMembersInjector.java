/*
 * Copies presenter into the fragment's viewModelFactory on inject; presenter must be set
 * beforehand, since inject writes whatever it holds, null included.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.weight.current.CurrentWeightFragment;

import app.onboarding.weight.CurrentWeightViewModelFactory;
import dagger.android.AndroidInjector;

public final class CurrentWeightFragmentMembersInjector implements AndroidInjector
{
    public CurrentWeightViewModelFactory presenter;
    
    @Override
    public final void inject(final Object o) {
        ((CurrentWeightFragment)o).viewModelFactory = this.presenter;
    }
}
