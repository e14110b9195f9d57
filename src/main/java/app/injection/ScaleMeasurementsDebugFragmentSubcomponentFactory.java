/*
 * Builds the ScaleMeasurementsDebugFragment injector. create null-checks the fragment and makes a
 * ServiceFactory over the app component's actionDispatcherProvider, appModule3 and
 * deviceManagerModule. It combines that with reusableScope and uiEffectsProvider in a
 * ScaleMeasurementsDebugStoreFactory, sets the result as the new
 * ScaleMeasurementsDebugMembersInjector's debugPresenter and returns the injector.
 */
package app.injection;

import app.di.factory2.ServiceFactory;
import com.jalvivo.obvibex.featurescales.screens.debug.scalesmeasurements.ScaleMeasurementsDebugFragment;
import dagger.android.AndroidInjector;
import scale.debug.ScaleMeasurementsDebugStoreFactory;

public final class ScaleMeasurementsDebugFragmentSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * Kept for create; the home activity subcomponent argument is dropped.
     */
    public final AppComponent component;

    public ScaleMeasurementsDebugFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ScaleMeasurementsDebugFragment) obj).getClass();
        ScaleMeasurementsDebugMembersInjector scaleMeasurementsDebugFragmentSubcomponent = new ScaleMeasurementsDebugMembersInjector();
        // A new store factory is built on each create call, so injectors never share one.
        scaleMeasurementsDebugFragmentSubcomponent.debugPresenter = new ScaleMeasurementsDebugStoreFactory(
                this.component.reusableScope,
                new ServiceFactory(
                        this.component.actionDispatcherProvider,
                        this.component.appModule3,
                        this.component.deviceManagerModule
                ),
                this.component.uiEffectsProvider
        );
        return scaleMeasurementsDebugFragmentSubcomponent;
    }
}
