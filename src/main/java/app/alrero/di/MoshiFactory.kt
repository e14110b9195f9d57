/*
 * Builds a Moshi with enum fallbacks, date and payment-status adapters and reflective Kotlin
 * support, and InstanceHolder keeps one shared factory, though each get() builds a new Moshi.
 */
package app.alrero.di

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdaptersFactory
import com.jalvivo.obvibex.alrero.rest.adapters.ProductPaymentStatusAdapter
import com.jalvivo.obvibex.alrero.rest.adapters.SubscriptionPaymentStatusAdapter
import com.jalvivo.obvibex.alrero.rest.models.RiskLevel
import com.jalvivo.obvibex.alrero.rest.models.WebPurchaseGroup
import com.jalvivo.obvibex.networkcore.adapters.Rfc3339OffsetDateTimeAdapter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import com.squareup.moshi.adapters.EnumJsonAdapter as FallbackEnumAdapter

public class MoshiFactory : Factory<Moshi> {
  public override fun get(): Moshi {
    val builder: Moshi.Builder = Moshi.Builder()
    // An unknown RiskLevel name decodes to BLACK instead of failing, and nullSafe lets a JSON null
    // through as null.
    builder.add(RiskLevel::class.java,
        FallbackEnumAdapter.create(RiskLevel::class.java).withUnknownFallback(RiskLevel.BLACK).nullSafe())
    // An unknown WebPurchaseGroup name decodes to null.
    builder.add(WebPurchaseGroup::class.java,
        FallbackEnumAdapter.create(WebPurchaseGroup::class.java).withUnknownFallback(null).nullSafe())
    builder.add(Rfc3339OffsetDateTimeAdapter())
    builder.add(SubscriptionPaymentStatusAdapter())
    builder.add(ProductPaymentStatusAdapter())
    // Added last because Moshi tries adapters in the order added, so the specific adapters above
    // win over reflection.
    builder.add(AdaptersFactory())
    return builder.build()
  }

  public object InstanceHolder {
    @JvmField
    public val instance: MoshiFactory = MoshiFactory()
  }
}
