/*
 * Sets a CurrentWeightFragment's viewModelFactory from the InstanceFactory in provider, casting
 * the result to CurrentWeightViewModel.CurrentWeightViewModelFactory; provider must be set before
 * inject, and a value of another type fails at that cast.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.currentweight.CurrentWeightFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.currentweight.CurrentWeightViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class CurrentWeightMembersInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public final void inject(Object obj) {
        ((CurrentWeightFragment) obj).viewModelFactory = (CurrentWeightViewModel.CurrentWeightViewModelFactory) this.provider.get();
    }
}
