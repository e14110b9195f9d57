/*
 * Hands the store factory held in debugPresenter to each injected fragment's viewModelFactory
 * field, so debugPresenter must be assigned before inject runs, or the fragment receives null.
 */
package app.injection;

import scale.debug.ScaleMeasurementsDebugStoreFactory;
import com.jalvivo.obvibex.featurescales.screens.debug.scalesmeasurements.ScaleMeasurementsDebugFragment;
import dagger.android.AndroidInjector;

public final class ScaleMeasurementsDebugMembersInjector implements AndroidInjector<ScaleMeasurementsDebugFragment> {

    public ScaleMeasurementsDebugStoreFactory debugPresenter;

    @Override
    public final void inject(ScaleMeasurementsDebugFragment scaleMeasurementsDebugFragment) {
        scaleMeasurementsDebugFragment.viewModelFactory = this.debugPresenter;
    }
}
