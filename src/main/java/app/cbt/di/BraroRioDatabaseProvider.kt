/*
 * Builds the Room database for BraroRioDatabase from the injected context's application context;
 * every get() call runs the builder again and returns a new database object.
 */
package app.cbt.di

import android.content.Context

import com.jalvivo.obvibex.datacbt.database.BraroRioDatabase

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import app.db.migrations.ListItemsSelectionTriggerCallback

class BraroRioDatabaseProvider(contextProvider: InstanceFactory<Context>) : Factory<Any> {

    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    override fun get(): Any {
        val context = contextProvider.get()
        val applicationContext = context.applicationContext
        val builder = androidx.room.Room.databaseBuilder(
            applicationContext,
            BraroRioDatabase::class.java,
            "cbt_states_weightloss.db",
        )
        // With no migration path between schema versions, Room drops and recreates the tables
        // instead of failing to open, so stored rows are lost.
        builder.fallbackToDestructiveMigration()
        // The trigger callback is registered before build() builds the database.
        builder.addCallback(ListItemsSelectionTriggerCallback())
        return builder.build()
    }
}
