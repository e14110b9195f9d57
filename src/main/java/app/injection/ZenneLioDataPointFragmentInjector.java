/*
 * Gives the step data point fragment a ZenneLioDataPointViewModel.Factory fetched from
 * factoryProvider on each inject.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify.ZenneLioDataPointFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.modify.ZenneLioDataPointViewModel;
import dagger.android.AndroidInjector;

public final class ZenneLioDataPointFragmentInjector implements AndroidInjector<ZenneLioDataPointFragment> {
    public dagger.internal.Factory factoryProvider;

    @Override
    public void inject(final ZenneLioDataPointFragment zenneLioDataPointFragment) {
        // factoryProvider must be set first, or this throws NullPointerException; the cast fails
        // on any other type.
        zenneLioDataPointFragment.viewModelFactory = (ZenneLioDataPointViewModel.Factory)factoryProvider.get();
    }
}
