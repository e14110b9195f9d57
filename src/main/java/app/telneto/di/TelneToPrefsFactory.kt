/*
 * Supplies the private "premium_pack_prefs" SharedPreferences, reading the context from the given
 * instance factory on each get.
 */
package app.telneto.di

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

class TelneToPrefsFactory(
  contextProvider: InstanceFactory<Context>
) : Factory<SharedPreferences> {

  val contextProvider: Provider<Context> = contextProvider

  override fun get(): SharedPreferences {
    val context = contextProvider.get()
    val sharedPreferences = context.getSharedPreferences("premium_pack_prefs", Context.MODE_PRIVATE)
    // Throws if the platform returns null, so callers never receive a null preferences object.
    Preconditions.checkNotNullFromProvides(sharedPreferences)
    return sharedPreferences
  }
}
