/*
 * Copies the presenter field into a MeasurementWaistFragment's waistInjector on inject(). If
 * presenter was never set, the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.waist.MeasurementWaistFragment;
import dagger.android.AndroidInjector;
import measurements.WaistViewStateStoreFactory;

public final class MeasurementWaistFragmentInjector implements AndroidInjector {
    public WaistViewStateStoreFactory presenter;

    @Override
    public final void inject(Object o) {
        ((MeasurementWaistFragment) o).waistInjector = presenter;
    }
}
