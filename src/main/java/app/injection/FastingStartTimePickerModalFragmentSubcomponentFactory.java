/*
 * Creates the FastingStartTimePickerModalFragment injector from the app component. create
 * null-checks the fragment and wraps four component members in a DependencyProviderFactory:
 * actionDispatcherProvider, appModule3, deviceManagerModule and currentUserIdFetcherProvider. It
 * pairs that with reusableScope in a FastingStartTimePickerPresenterFactory, sets the result as
 * the new subcomponent's presenter and returns the subcomponent.
 */
package app.injection;

import app.fasting.di.FastingStartTimePickerModalFragmentSubcomponent;
import com.jalvivo.obvibex.fasting.screens.dialog.picker.FastingStartTimePickerModalFragment;
import dagger.android.AndroidInjector;
import fasting.picker.DependencyProviderFactory;
import fasting.picker.FastingStartTimePickerPresenterFactory;

public final class FastingStartTimePickerModalFragmentSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * Held for create; the home activity subcomponent passed to the constructor is not kept.
     */
    public final AppComponent component;

    public FastingStartTimePickerModalFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((FastingStartTimePickerModalFragment) obj).getClass();
        FastingStartTimePickerModalFragmentSubcomponent fastingStartTimePickerModalFragmentSubcomponent = new FastingStartTimePickerModalFragmentSubcomponent();
        fastingStartTimePickerModalFragmentSubcomponent.presenter = new FastingStartTimePickerPresenterFactory(
                this.component.reusableScope,
                new DependencyProviderFactory(
                        this.component.actionDispatcherProvider,
                        this.component.appModule3,
                        this.component.deviceManagerModule,
                        this.component.currentUserIdFetcherProvider
                )
        );
        return fastingStartTimePickerModalFragmentSubcomponent;
    }
}
