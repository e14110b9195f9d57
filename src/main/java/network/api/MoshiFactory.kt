/*
 * Supplies a Moshi that decodes ReferralApiFactory JSON into one of three concrete gift classes
 * chosen by the "type" field. Any other type falls to Kotlin reflection.
 */
package network.api

import app.referral2.ReferralApiFactory
import com.jalvivo.obvibex.data.referral.rest.ReferralAmazonGift
import com.jalvivo.obvibex.data.referral.rest.ReferralObviBexStoreGiftAmount
import com.jalvivo.obvibex.data.referral.rest.ReferralObviBexStoreGiftPercent
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdaptersFactory
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory as PolymorphicAdapterFactory

class MoshiFactory : Factory<Moshi> {
    /**
     * Shares one factory instance, but each get call still builds a new Moshi.
     */
    object SingletonHolder {
        val INSTANCE = MoshiFactory()
    }

    /**
     * The polymorphic factory is added before the reflective one, so it handles ReferralApiFactory
     * first. A "type" label matching none of the three subtypes fails decoding, because no default
     * is set.
     */
    override fun get(): Moshi =
        Moshi.Builder()
            .add(
                PolymorphicAdapterFactory.of(ReferralApiFactory::class.java, "type")
                    .withSubtype(
                        ReferralAmazonGift::class.java,
                        "amazon_gift_card"
                    )
                    .withSubtype(
                        ReferralObviBexStoreGiftAmount::class.java,
                        "obvibex_store_gift_card"
                    )
                    .withSubtype(
                        ReferralObviBexStoreGiftPercent::class.java,
                        "obvibex_store_discount_card"
                    )
            )
            .add(AdaptersFactory())
            .build()
}
