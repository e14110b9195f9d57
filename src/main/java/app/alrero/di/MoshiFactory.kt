package app.alrero.di

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdaptersFactory
import com.jalvivo.obvibex.alrero.rest.adapters.ProductPaymentStatusAdapter
import com.jalvivo.obvibex.alrero.rest.adapters.SubscriptionPaymentStatusAdapter
import com.jalvivo.obvibex.datapurchasescore.RiskLevel
import com.jalvivo.obvibex.datapurchasescore.WebPurchaseGroup
import com.jalvivo.obvibex.networkcore.adapters.Rfc3339OffsetDateTimeAdapter
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import enumadapters.FallbackEnumAdapter

public class MoshiFactory : Factory<Moshi> {
  public override fun get(): Moshi {
    // RiskLevel names the JSON does not recognise decode as BLACK, and unknown WebPurchaseGroup
    // names decode as null.
    val builder: Moshi.Builder = Moshi.Builder()
    builder.c(RiskLevel::class.java,
        FallbackEnumAdapter.create(RiskLevel::class.java).withFallback(RiskLevel.BLACK).nullSafe())
    builder.c(WebPurchaseGroup::class.java,
        FallbackEnumAdapter.create(WebPurchaseGroup::class.java).withFallback(null).nullSafe())
    builder.b(Rfc3339OffsetDateTimeAdapter())
    builder.b(SubscriptionPaymentStatusAdapter())
    builder.b(ProductPaymentStatusAdapter())
    builder.a(AdaptersFactory())
    return Moshi(builder)
  }

  /**
   * One shared instance is used because MoshiFactory holds no state.
   */
  public object InstanceHolder {
    @JvmField
    public val instance: MoshiFactory = MoshiFactory()
  }
}
