package network.api

import app.referral2.ReferralApiFactory
import com.jalvivo.obvibex.data.referral.rest.ReferralAmazonGift
import com.jalvivo.obvibex.data.referral.rest.ReferralObviBexStoreGiftAmount
import com.jalvivo.obvibex.data.referral.rest.ReferralObviBexStoreGiftPercent
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdaptersFactory
import network.moshi.PolymorphicAdapterFactory

class MoshiFactory : Factory<Moshi> {
    object SingletonHolder {
        val INSTANCE = MoshiFactory()
    }

    /**
     * Each call builds a new Moshi. The polymorphic factory is added before AdaptersFactory, so
     * Moshi consults it first. Its "type" field picks the subtype, so "amazon_gift_card" decodes
     * as ReferralAmazonGift.
     */
    override fun get(): Moshi =
        Moshi.Builder()
            .add(
                PolymorphicAdapterFactory(ReferralApiFactory::class.java, "type", emptyList(), emptyList(), null)
                    .addCheckedSubtype(
                        ReferralAmazonGift::class.java,
                        "amazon_gift_card"
                    )
                    .addCheckedSubtype(
                        ReferralObviBexStoreGiftAmount::class.java,
                        "obvibex_store_gift_card"
                    )
                    .addCheckedSubtype(
                        ReferralObviBexStoreGiftPercent::class.java,
                        "obvibex_store_discount_card"
                    )
            )
            .add(AdaptersFactory())
            .build()
}
