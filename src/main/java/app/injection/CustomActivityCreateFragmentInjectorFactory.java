/*
 * Builds a fresh injector for the custom activity create fragment on each create call. It stores a
 * CustomActivityCreateStoreFactory, made from the app component's reusable scope and a
 * ViewModelFactory over the action dispatcher provider, in the injector's stateHolder.
 */
package app.injection;

import com.jalvivo.obvibex.customactivity.screens.create.CustomActivityCreateFragment;

import app.customactivity.CustomActivityCreateStoreFactory;
import app.di.factory.ViewModelFactory;
import dagger.android.AndroidInjector;

public final class CustomActivityCreateFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CustomActivityCreateFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        CustomActivityCreateFragment target = (CustomActivityCreateFragment) obj;
        // A null target throws NullPointerException here, before any object is built.
        target.getClass();
        CustomActivityCreateFragmentInjector injector = new CustomActivityCreateFragmentInjector();
        AppComponent appComponent = this.component;
        // A new store factory is built on each call, so injectors from separate create calls never
        // share one.
        injector.stateHolder = new CustomActivityCreateStoreFactory(appComponent.reusableScope, new ViewModelFactory(appComponent.actionDispatcherProvider, 1));
        return injector;
    }
}
