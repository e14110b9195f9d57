/*
 * A Dagger Factory that creates a SelraTixViewModel from three providers: an action dispatcher,
 * localized strings, and a screen item obtained by casting the device manager module to a
 * Provider.
 */
package bracelets.debug.selratix;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;
import app.system.DeviceManagerModule;
import app.ui.model.ScreenItem;
import app.redux.ActionDispatcher;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<ScreenItem> screenItemProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public ViewModelFactory(Provider provider, Provider provider2, DeviceManagerModule deviceManagerModule) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
        // The raw cast requires the module object to implement Provider, or construction throws
        // ClassCastException. The ScreenItem type argument is not checked here.
        this.screenItemProvider = (Provider<ScreenItem>) (Provider) deviceManagerModule;
    }

    @Override
    public final Object get() {
        // The providers are read in this order, but the view model takes them in reverse. Each
        // call yields a new SelraTixViewModel.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        ScreenItem screenItem = this.screenItemProvider.get();
        return new SelraTixViewModel(screenItem, localizedStrings, actionDispatcher);
    }
}
