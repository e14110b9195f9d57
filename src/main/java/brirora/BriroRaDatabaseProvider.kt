/*
 * A Dagger factory that builds the Room database stored in water_tracker.db. Each get() call
 * builds a new database instance from the provided context.
 */
package brirora

import android.content.Context
import androidx.room.Room
import com.jalvivo.obvibex.datawatertracker.database.BriroRaDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

internal class BriroRaDatabaseProvider(val contextProvider: Provider<Context>,) : Factory<BriroRaDatabase> {
    /**
     * The application context is used so the database never holds a shorter-lived context such as
     * an Activity.
     */
    override fun get(): BriroRaDatabase = Room.databaseBuilder(contextProvider.get().applicationContext,
            BriroRaDatabase::class.java,
            "water_tracker.db",).apply {
        // If the schema version changes and no migration exists, Room drops and recreates the
        // tables, and all stored data is lost.
        fallbackToDestructiveMigration()
    }.build()


    companion object {
        @JvmStatic
        fun create(context: InstanceFactory<Context>): BriroRaDatabaseProvider {
            return BriroRaDatabaseProvider(context)
        }
    }

}
