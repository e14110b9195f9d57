/*
 * Provides the Room user database for injection. get() builds a database file named
 * user_weightloss.db with the injected migrations. When no migration covers a version change,
 * fallbackToDestructiveMigration drops and recreates the tables, losing stored data.
 */
package app.di14

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.jalvivo.obvibex.user.database.UserDatabase
import dagger.internal.Factory
import dagger.internal.Provider

class UserDatabaseFactory(
    val contextProvider: Provider<Context>,
    val migrationsProvider: Provider<Array<Migration>>
) : Factory<UserDatabase> {

    companion object {
        @JvmStatic
        fun create(
            contextProvider: Provider<Context>,
            migrationsProvider: Provider<Array<Migration>>
        ): UserDatabaseFactory = UserDatabaseFactory(contextProvider, migrationsProvider)
    }

    override fun get(): UserDatabase {
        val context = contextProvider.get()
        val migrations = migrationsProvider.get()
        // Passing applicationContext keeps the database from holding a shorter-lived context.
        return Room.databaseBuilder(context.applicationContext, UserDatabase::class.java, "user_weightloss.db")
            .addMigrations(*migrations)
            .fallbackToDestructiveMigration()
            .build()
    }
}
