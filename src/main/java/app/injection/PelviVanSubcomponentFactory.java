/*
 * For each PelviVan fragment, create builds a UserSettingsFactory from the dispatcher and strings
 * providers. It then builds a ScreenStateFactory that also receives the shared reusableScope, the
 * dispatcher provider a second time and the UI-effects provider. The result is stored on a new
 * PelviVanSubcomponent.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.settings.PelviVanFragment;

import java.util.Objects;

import app.bracelets.mapping.UserSettingsFactory;
import band.settings.ScreenStateFactory;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * Creates a new PelviVanSubcomponent per fragment, with its own store factory and view-model
 * factory.
 */
public final class PelviVanSubcomponentFactory implements AndroidInjector.Factory<PelviVanFragment> {

    public final AppComponent appComponent;

    public PelviVanSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<PelviVanFragment> create(PelviVanFragment instance) {
        // A null fragment throws NullPointerException; beyond this check the fragment is not read.
        Objects.requireNonNull(instance);
        PelviVanSubcomponent subcomponent = new PelviVanSubcomponent();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        UserSettingsFactory storeFactory = new UserSettingsFactory(actionDispatcherProvider, localizedStringsProvider);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        // The UI-effects provider is passed along unresolved; no get call happens during create.
        Provider<UiEffectsProvider> uiEffectsProvider = appComponent.uiEffectsProvider;
        // ScreenStateFactory receives the dispatcher provider both directly and inside
        // storeFactory.
        subcomponent.viewModelFactory = new ScreenStateFactory(store, storeFactory, actionDispatcherProvider, uiEffectsProvider);
        return subcomponent;
    }
}
