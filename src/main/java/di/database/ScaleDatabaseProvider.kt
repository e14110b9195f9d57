/*
 * Dagger factory that builds the Room scale database from the application context of the given
 * Context provider. Each get call builds a new database object, and create wraps an
 * InstanceFactory as the provider.
 */
package di.database

import android.content.Context
import androidx.room.Room
import com.jalvivo.obvibex.datascales.database.ScaleDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class ScaleDatabaseProvider(private val context: Provider<Context>) : Factory<ScaleDatabase> {

    override fun get(): ScaleDatabase {
        return Room.databaseBuilder(
            context.get().applicationContext,
            ScaleDatabase::class.java,
            "scale_weightloss.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    companion object {
        @JvmStatic
        fun create(context: InstanceFactory<Context>) = ScaleDatabaseProvider(context)
    }
}
