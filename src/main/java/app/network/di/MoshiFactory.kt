/*
 * A Dagger factory that builds the app's Moshi instance. It registers an enum adapter for
 * CompanionTypeModel, a string-based OffsetDateTime adapter and the reflective Kotlin adapter
 * factory.
 */
package app.network.di

import com.jalvivo.obvibex.dataaicompanion.rest.models.CompanionTypeModel
import com.jalvivo.obvibex.networkcore.adapters.MoshiStringOffsetDateTimeAdapter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import com.squareup.moshi.adapters.EnumJsonAdapter as EnumFallbackAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdaptersFactory

public class MoshiFactory : Factory<Moshi> {

  override fun get(): Moshi {
    // Moshi tries adapters in the order they were added, so the explicit adapters override the
    // reflective factory added last. An unknown companion type string decodes as UNKNOWN, and a
    // JSON null stays null because of nullSafe.
    val builder = Moshi.Builder()
      .add(
        CompanionTypeModel::class.java,
        EnumFallbackAdapter.create(CompanionTypeModel::class.java)
          .withUnknownFallback(CompanionTypeModel.UNKNOWN)
          .nullSafe()
      )
      .add(MoshiStringOffsetDateTimeAdapter())
      .add(AdaptersFactory())
    return builder.build()
  }

  public object InstanceHolder {
    @JvmField
    public val instance: MoshiFactory = MoshiFactory()
  }
}
