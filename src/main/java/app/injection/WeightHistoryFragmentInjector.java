/*
 * Sets a WeightHistoryFragment's viewModelFactory to the provider's value, cast to
 * WeightHistoryViewModel.Factory. If the value is of another type, inject() throws
 * ClassCastException, and if provider is unset it throws NullPointerException.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class WeightHistoryFragmentInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public final void inject(Object o) {
        ((WeightHistoryFragment) o).viewModelFactory = (WeightHistoryViewModel.Factory) provider.get();
    }
}
