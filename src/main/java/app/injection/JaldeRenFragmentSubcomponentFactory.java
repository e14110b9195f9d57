package app.injection;

import com.jalvivo.obvibex.onboarding.screens.jalderen.JaldeRenFragment;

import dagger.android.AndroidInjector;
import jalderen.JaldeRenViewModelFactory;

/**
 * Each create call builds a new view model factory on the shared store, dispatcher and UI effects.
 */
public final class JaldeRenFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public JaldeRenFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Any other target type throws ClassCastException here.
        ((JaldeRenFragment) obj).getClass();
        JaldeRenInjector injector = new JaldeRenInjector();
        injector.presenter = new JaldeRenViewModelFactory(component.reusableScope, component.actionDispatcherProvider, component.uiEffectsProvider);
        return injector;
    }
}
