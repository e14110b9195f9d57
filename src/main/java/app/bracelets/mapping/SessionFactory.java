package app.bracelets.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.ui.model.ScreenItem;
import app.system.DeviceManagerModule;

public final class SessionFactory implements Factory {
    public final Provider<ScreenItem> storeProvider;
    public final Provider<LocalizedStrings> userProvider;
    public final Provider<ActionDispatcher> settingsProvider;

    /**
     * The parameter names do not match the fields: user fills userProvider, settings fills
     * settingsProvider, and store fills storeProvider.
     */
    public SessionFactory(Provider user, Provider settings, DeviceManagerModule store) {
        this.userProvider = user;
        this.settingsProvider = settings;
        this.storeProvider = store;
    }

    @Override
    public final Object get() {
        // Providers are asked in this order, but the mapper takes the item first. Keep the
        // constructor's argument order if you reorder these.
        LocalizedStrings strings = userProvider.get();
        ActionDispatcher dispatcher = settingsProvider.get();
        ScreenItem item = storeProvider.get();
        return new BandSedentaryReminderViewStateMapper(item, strings, dispatcher);
    }
}
