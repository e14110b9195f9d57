/*
 * Supplies injectors for the scales debug fragment. create stores an IxleZaStateFactory in the
 * model field of a new IxleZaFragmentCoroutineInjector, and that injector casts it back in inject.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.debug.IxleZaFragment;

import app.di.factory2.ViewModelFactory;
import dagger.android.AndroidInjector;
import scale.debug.IxleZaStateFactory;

/**
 * Each create call builds a new IxleZaStateFactory graph from the shared component providers.
 */
public final class IxleZaFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public IxleZaFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        IxleZaFragment target = (IxleZaFragment) obj;
        // A null target throws NullPointerException here, before the injector is built.
        target.getClass();
        IxleZaFragmentCoroutineInjector injector = new IxleZaFragmentCoroutineInjector();
        AppComponent appComponent = this.component;
        // Because model holds the state factory, this injector serves inject; its reduce method
        // casts model to PurchasesStoreMiddleware and would throw ClassCastException.
        injector.model = new IxleZaStateFactory(appComponent.reusableScope, new ViewModelFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
        return injector;
    }
}
