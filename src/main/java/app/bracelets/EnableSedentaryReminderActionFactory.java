/*
 * Returns a new EnableSedentaryReminderAction on each get(), built from the AppDataRepository the
 * provider supplies at call time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableSedentaryReminderActionFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public EnableSedentaryReminderActionFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new EnableSedentaryReminderAction(provider.get());
    }

    /**
     * Same as calling the constructor; the provider is stored here and only resolved inside get().
     */
    public static EnableSedentaryReminderActionFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new EnableSedentaryReminderActionFactory(appDataRepositoryProvider);
    }

}
