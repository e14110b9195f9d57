/*
 * Each get() yields a new SetBooleanAction over the AppDataRepository the stored provider returns
 * at that time.
 */
package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetBooleanActionFactory implements Factory {

    public final Provider<AppDataRepository> provider;

    public SetBooleanActionFactory(Provider<AppDataRepository> appDataRepositoryProvider) {
        this.provider = appDataRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new SetBooleanAction(this.provider.get());
    }
}
