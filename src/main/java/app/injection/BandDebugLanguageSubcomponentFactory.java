/*
 * Supplies the band debug language screen's injector. Each create call builds a HolderFactory from
 * the dispatcher and localized-strings providers, then pairs it with the application's
 * reusableScope DelegateFactory in a BandDebugLanguageViewModelFactory, which is set as
 * injectedValue. Every input is read from appComponent when create runs.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.bandLanguage.BandDebugLanguageFragment;

import java.util.Objects;

import app.bracelets.debug.BandDebugLanguageViewModelFactory;
import app.di.wiring.HolderFactory;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class BandDebugLanguageSubcomponentFactory implements AndroidInjector.Factory<BandDebugLanguageFragment> {

    public final AppComponent appComponent;

    public BandDebugLanguageSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<BandDebugLanguageFragment> create(BandDebugLanguageFragment instance) {
        Objects.requireNonNull(instance);
        BandDebugLanguageMembersInjector subcomponent = new BandDebugLanguageMembersInjector();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        // connectivityProvider2 is typed as a LocalizedStrings provider and serves as the strings
        // source here, as in the sibling factories.
        Provider<LocalizedStrings> localizedStringsProvider = appComponent.connectivityProvider2;
        HolderFactory storeFactory = new HolderFactory(actionDispatcherProvider, localizedStringsProvider);
        // reusableScope is the same DelegateFactory for every screen built from this appComponent;
        // only storeFactory is new on each call.
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        subcomponent.injectedValue = new BandDebugLanguageViewModelFactory(store, storeFactory);
        return subcomponent;
    }
}
