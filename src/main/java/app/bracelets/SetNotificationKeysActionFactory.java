/*
 * Returns a new SetNotificationKeysAction on each get(), built around the AppDataRepository the
 * provider yields at that call.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetNotificationKeysActionFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public SetNotificationKeysActionFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get(){
        return new SetNotificationKeysAction(provider.get());
    }

    /**
     * Static shortcut that only calls the constructor; the provider stays unresolved until get().
     */
    public static SetNotificationKeysActionFactory create(Provider<AppDataRepository> appDataRepositoryProvider) {
        return new SetNotificationKeysActionFactory(appDataRepositoryProvider);
    }

}
