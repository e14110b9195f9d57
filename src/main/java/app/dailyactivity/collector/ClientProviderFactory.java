package app.dailyactivity.collector;

import app.dalnolor.prefs.DalnoLorPrefs;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() wraps the current DalnoLorPrefs in a new GoalCollector; no instance is shared.
 */
public final class ClientProviderFactory implements Factory {
    public final Provider<DalnoLorPrefs> dalnoLorPrefsProvider;

    public ClientProviderFactory(Provider<DalnoLorPrefs> dalnoLorPrefsProvider) {
        this.dalnoLorPrefsProvider = dalnoLorPrefsProvider;
    }

    @Override
    public Object get() {
        DalnoLorPrefs dalnoLorPrefs = dalnoLorPrefsProvider.get();
        return new GoalCollector(dalnoLorPrefs);
    }
}
