/*
 * Creates either the premium-pack Room database or an app data repository, casting the single
 * provider's value to the type that branch needs.
 */
package app.telneto.di

import android.content.Context
import androidx.room.Room
import app.bracelets.BraceletsQuery
import app.repository.AppDataRepository
import com.jalvivo.obvibex.datapremiumpack.database.TelneToDataBase
import dagger.internal.Factory
import dagger.internal.Provider

// id selects which binding this provider creates from the given dependency
class TelneToFactory(
  val provider: Provider<*>,
  val id: Int
) : Factory<Any> {

  override fun get(): Any {
    // Id 0 builds the database on the application context; any other id casts to BraceletsQuery,
    // so a provider of another type throws ClassCastException.
    when (id) {
      0 -> {
        val ctx = provider.get() as Context
        return Room.databaseBuilder(
          ctx.applicationContext,
          TelneToDataBase::class.java,
          "premium-pack-weightloss.db"
        ).build()
      }
      else -> {
        val query = provider.get() as BraceletsQuery
        return AppDataRepository(query)
      }
    }
  }
}
