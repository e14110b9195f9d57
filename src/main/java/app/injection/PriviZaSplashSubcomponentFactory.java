/*
 * Builds a PriviZaSplashMembersInjector for each PriviZaSplashDialogFragment. It fills the
 * injector's value with a store factory that pairs reusableScope with a new view state mapper.
 */
package app.injection;

import priviza.splash.PriviZaSplashDialogFragment;
import priviza.splash.PriviZaSplashViewStateMapperFactory;
import priviza.splash.PriviZaSplashStoreFactory;
import dagger.android.AndroidInjector;

final public class PriviZaSplashSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PriviZaSplashSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final PriviZaSplashDialogFragment fragment = (PriviZaSplashDialogFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final PriviZaSplashMembersInjector subcomponent = new PriviZaSplashMembersInjector();
        final PriviZaSplashViewStateMapperFactory presenter = new PriviZaSplashViewStateMapperFactory(this.component.actionDispatcherProvider);
        // value must be set before the injector is returned, because its inject copies this field
        // straight into the fragment.
        subcomponent.value = new PriviZaSplashStoreFactory(this.component.reusableScope, presenter);
        return subcomponent;
    }
}
