/*
 * Builds a MeasurementWaistFragmentInjector for each MeasurementWaistFragment. A presenter factory
 * over a waist module is wired into a WaistViewStateStoreFactory, which is placed in the
 * injector's presenter field.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.waist.MeasurementWaistFragment;
import dagger.android.AndroidInjector;
import measurements.WaistPresenterFactory;
import measurements.WaistViewStateStoreFactory;
import waist.WaistPresenterModule;

final public class MeasurementWaistSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MeasurementWaistSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final MeasurementWaistFragment fragment = (MeasurementWaistFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final MeasurementWaistFragmentInjector subcomponent = new MeasurementWaistFragmentInjector();
        // A new module and presenter factory are made on each create call. Only reusableScope and
        // actionDispatcherProvider come from the shared component.
        final WaistPresenterModule module = new WaistPresenterModule();
        final WaistPresenterFactory waistPresenterFactory = new WaistPresenterFactory(module);
        // Unlike most factories here, the dispatcher provider goes straight to the store factory
        // rather than into the inner factory.
        subcomponent.presenter = new WaistViewStateStoreFactory(this.component.reusableScope, waistPresenterFactory, this.component.actionDispatcherProvider);
        return subcomponent;
    }
}
