/*
 * Builds a new EvtaVikFragmentInjector on each create call and sets its factory to a
 * SwitchingProvider over the app component's action dispatcher and UI effects providers.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.evtavik.EvtaVikFragment;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import provider.SwitchingProvider;

public final class EvtaVikFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EvtaVikFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        final EvtaVikFragment target = (EvtaVikFragment) obj;
        // A null target throws NullPointerException here, before the injector is created.
        target.getClass();
        EvtaVikFragmentInjector injector = new EvtaVikFragmentInjector();
        AppComponent appComponent = this.component;
        final Provider<ActionDispatcher> provider = appComponent.actionDispatcherProvider;
        final Provider<UiEffectsProvider> provider2 = appComponent.uiEffectsProvider;
        // Both providers are passed as Provider objects, and this method makes no get call on
        // either, so no dispatcher or effects instance is fetched here.
        injector.factory = new SwitchingProvider(provider, provider2, 1);
        return injector;
    }
}
