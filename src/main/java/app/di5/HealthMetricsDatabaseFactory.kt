/*
 * A Dagger factory that reads one provider and casts its object by kind: to Context for the Room
 * database named HealthMetrics, or to ActionDispatcher for the mapper. create() always fixes kind
 * to 0.
 */
package app.di5

import android.content.Context
import androidx.room.Room
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import db.migrations.RecordIdMigration
import app.redux.ActionDispatcher
import app.chat.ui3.ChatListViewStateMapper2

/** Kind 0 builds the health metrics database, any other kind a [ChatListViewStateMapper2]. */
class HealthMetricsDatabaseFactory(
    @JvmField val contextProvider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        0 -> {
            val context = contextProvider.get() as Context
            val migrations = arrayOf(RecordIdMigration(3, 4))
            val builder = Room.databaseBuilder(
                context.applicationContext,
                HealthMetricsDatabase::class.java,
                "HealthMetrics",
            )
            builder.addMigrations(*migrations)
            // Each get() builds a new database object with RecordIdMigration(3, 4) registered;
            // nothing here caches it.
            builder.build()
        }
        else -> {
            // In this branch the provider must supply an ActionDispatcher; a Context would fail
            // the cast with ClassCastException.
            ChatListViewStateMapper2(contextProvider.get() as ActionDispatcher)
        }
    }

    companion object {
        @JvmStatic
        fun create(contextProvider: InstanceFactory<*>) = HealthMetricsDatabaseFactory(contextProvider, 0)
    }
}
