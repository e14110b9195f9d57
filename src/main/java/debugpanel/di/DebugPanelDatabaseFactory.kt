/*
 * Injection factory that builds the debug panel's Room database from a provided context.
 */
package debugpanel.di

import android.content.Context
import androidx.room.Room
import com.jalvivo.obvibex.zennofen.store.DebugPanelDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

internal class DebugPanelDatabaseFactory(
    private val contextProvider: Provider<Context>,
) : Factory<DebugPanelDatabase> {
    /**
     * Each call builds a new database instance. The application context is used so the database
     * does not hold on to a shorter-lived context.
     */
    override fun get(): DebugPanelDatabase {
        return Room.databaseBuilder(
            contextProvider.get().applicationContext,
            DebugPanelDatabase::class.java,
            "debug_panel.db"
        ).build()
    }

    companion object {
        @JvmStatic
        fun create(contextProvider: InstanceFactory<Context>): DebugPanelDatabaseFactory =
            DebugPanelDatabaseFactory(contextProvider)
    }
}
