/*
 * Builds the members injector for BandDebugSelraTixPanelFragment on demand. create checks the
 * argument, then wires a ViewModelFactory from the action dispatcher provider, the localized
 * strings provider and the device manager module. It wraps that, with the shared reusable scope
 * and the UI effects provider, in a SelraTixDebugFactoryProvider that becomes the injector's
 * model. Each call yields a new injector and new factory objects, while the providers and scope
 * come from the one AppComponent held by this factory.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.selratix.BandDebugSelraTixPanelFragment;

import java.util.Objects;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import app.locale.formatting.LocalizedStrings;
import selratix.SelraTixDebugFactoryProvider;
import app.system.DeviceManagerModule;
import bracelets.debug.selratix.ViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class BandDebugSelraTixPanelSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // The cast throws ClassCastException for any other type and requireNonNull throws on null;
        // the fragment itself is not kept.
        Objects.requireNonNull((BandDebugSelraTixPanelFragment) obj);
        BandDebugSelraTixPanelFragmentMembersInjector bandDebugSelraTixPanelFragmentMembersInjector = new BandDebugSelraTixPanelFragmentMembersInjector();
        AppComponent appComponent = this.component;
        Provider<ActionDispatcher> schedulerProvider = appComponent.actionDispatcherProvider;
        Provider<LocalizedStrings> connectivityProvider2 = appComponent.connectivityProvider2;
        DeviceManagerModule analyticsModule = appComponent.deviceManagerModule;
        ViewModelFactory viewModelFactory = new ViewModelFactory(schedulerProvider, connectivityProvider2, analyticsModule);
        Provider<UiEffectsProvider> prefsModule2 = appComponent.uiEffectsProvider;
        DelegateFactory reusableScope = appComponent.reusableScope;
        bandDebugSelraTixPanelFragmentMembersInjector.model = new SelraTixDebugFactoryProvider(viewModelFactory, reusableScope, prefsModule2);
        return bandDebugSelraTixPanelFragmentMembersInjector;
    }

    public final AppComponent component;

    public BandDebugSelraTixPanelSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
