/*
 * Builds the MeasurementHipsFragment injector. create null-checks the fragment and wraps a new
 * MeasurementValidationProviderFactory in a ViewModelProvider. It combines that with the app
 * component's reusableScope and actionDispatcherProvider in a ViewModelFactory, stores the result
 * in the new MeasurementHipsMembersInjector's hipsPresenter field and returns the injector.
 */
package app.injection;

import dagger.internal.DelegateFactory;
import app.telneto.hips.ViewModelFactory;
import app.telneto.hips.ViewModelProvider;
import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.hips.MeasurementHipsFragment;
import dagger.android.AndroidInjector;
import validation.MeasurementValidationProviderFactory;

public final class MeasurementHipsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MeasurementHipsFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((MeasurementHipsFragment) obj).getClass();
        MeasurementHipsMembersInjector measurementHipsSubcomponent = new MeasurementHipsMembersInjector();
        // The validation provider factory takes no component inputs, so it is built fresh on each
        // create call.
        measurementHipsSubcomponent.hipsPresenter = new ViewModelFactory(
                this.component.reusableScope,
                new ViewModelProvider(
                        new MeasurementValidationProviderFactory()
                ),
                this.component.actionDispatcherProvider
        );
        return measurementHipsSubcomponent;
    }
}
