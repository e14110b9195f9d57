/*
 * Builds the CalbeNixFragment injector. After checking that the fragment is non-null, create makes
 * a CalbeNixViewModelFactory from the app component's reusableScope and a CalbeNixMapperFactory
 * over its actionDispatcherProvider. It stores that factory in the new subcomponent's presenter
 * field and returns the subcomponent.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.prosthetics.CalbeNixFragment;
import dagger.android.AndroidInjector;
import calbenix.CalbeNixMapperFactory;
import calbenix.CalbeNixViewModelFactory;

public final class CalbeNixFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CalbeNixFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CalbeNixFragment) obj).getClass();
        CalbeNixFragmentSubcomponent calbeNixFragmentSubcomponent = new CalbeNixFragmentSubcomponent();
        // A fresh factory is made on each create call, so separate fragments do not share one.
        calbeNixFragmentSubcomponent.presenter = new CalbeNixViewModelFactory(
                this.component.reusableScope,
                new CalbeNixMapperFactory(this.component.actionDispatcherProvider),
                0
        );
        return calbeNixFragmentSubcomponent;
    }
}
