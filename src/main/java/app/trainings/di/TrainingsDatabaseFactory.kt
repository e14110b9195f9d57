/*
 * Opens the Room database stored in "trainings_weightloss.db". It registers the migration array
 * supplied by its provider and allows destructive fallback. Each get call builds a new database
 * instance.
 */
package app.trainings.di

import android.content.Context
import androidx.room.Room
import app.database.migrations.AppMigration
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import dagger.internal.Factory
import dagger.internal.Provider

class TrainingsDatabaseFactory(
    contextProvider: dagger.internal.InstanceFactory<Context>,
    migrationsProvider: Provider<Array<AppMigration>>,
) : Factory<TrainingsDatabase> {

    val contextProvider: Provider<Context> = contextProvider
    val migrationsProvider: Provider<Array<AppMigration>> = migrationsProvider

    override fun get(): TrainingsDatabase {
        val context = contextProvider.get()
        val migrations = migrationsProvider.get()

        // The application context is used rather than the given one, so the database does not hold
        // onto a shorter-lived context.
        val builder = Room.databaseBuilder(
            context.applicationContext,
            TrainingsDatabase::class.java,
            "trainings_weightloss.db"
        )
        builder.addMigrations(*migrations)
        // When no registered migration path reaches the current version, Room drops and recreates
        // the tables, and all stored data is lost.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }

}
