/*
 * Dagger factory that, on each get, asks the provider for the user database and wraps it in a new
 * UserLocalStore; create is a static shortcut to the constructor.
 */
package app.user.di;

import com.jalvivo.obvibex.user.database.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDatabaseFactory implements Factory {
    public final Provider<UserDatabase> databaseProvider;

    public UserDatabaseFactory(Provider<UserDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static UserDatabaseFactory create(Provider<UserDatabase> databaseProvider) {
        return new UserDatabaseFactory(databaseProvider);
    }

    @Override
    public final Object get() {
        // The database is fetched when get runs, not at construction, so the provider decides
        // whether one instance is shared.
        UserDatabase database = this.databaseProvider.get();
        return new UserLocalStore(database);
    }
}
