/*
 * Builds a BandSedentaryReminderViewStateMapper from three provided values: localized strings, an
 * action dispatcher and a ScreenItem. Each get() reads every provider once and returns a new
 * mapper.
 */
package app.bracelets.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.ui.model.ScreenItem;
import app.system.DeviceManagerModule;

public final class SessionFactory implements Factory {
    public final Provider<ScreenItem> deviceManagerProvider;
    public final Provider<LocalizedStrings> stringsProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;

    /**
     * The parameter names do not match the fields: user fills stringsProvider, settings fills
     * dispatcherProvider, and store fills deviceManagerProvider.
     */
    public SessionFactory(Provider user, Provider settings, DeviceManagerModule store) {
        this.stringsProvider = user;
        this.dispatcherProvider = settings;
        this.deviceManagerProvider = store;
    }

    @Override
    public final Object get() {
        LocalizedStrings strings = stringsProvider.get();
        ActionDispatcher dispatcher = dispatcherProvider.get();
        ScreenItem item = deviceManagerProvider.get();
        // The mapper takes the ScreenItem first, then the strings, then the dispatcher, which is
        // not the order in which the providers are read.
        return new BandSedentaryReminderViewStateMapper(item, strings, dispatcher);
    }
}
