/*
 * Assigns the ViewModelFactory stored in hipsPresenter to each injected fragment's hipsInjector
 * field; hipsPresenter must be set beforehand, or null is assigned.
 */
package app.injection;

import app.telneto.hips.ViewModelFactory;
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.hips.MeasurementHipsFragment;
import dagger.android.AndroidInjector;

public final class MeasurementHipsMembersInjector implements AndroidInjector<MeasurementHipsFragment> {
    public ViewModelFactory hipsPresenter;

    @Override
    public final void inject(MeasurementHipsFragment measurementHipsFragment) {
        measurementHipsFragment.hipsInjector = this.hipsPresenter;
    }
}
