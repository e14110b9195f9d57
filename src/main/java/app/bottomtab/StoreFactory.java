package app.bottomtab;

import app.dalnolor.prefs.DalnoLorPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreFactory implements Factory {

    public final Provider<DalnoLorPrefs> provider;

    public StoreFactory(Provider<DalnoLorPrefs> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Builds a new BottomTabBadgesFactory on every call around whatever the DalnoLorPrefs
        // provider returns.
        return new BottomTabBadgesFactory(
                provider.get()
        );
    }
}
