/*
 * Defines the wl_android_sf_upsell_pricing variants as plain singleton objects sharing one key,
 * plus a companion KeyedValueSet that gives the key, the NoConfig fallback and all three variants.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class SfUpsellPricingVariant(
    final override val value: String,
) : KeyedValue<String>(
    key = "wl_android_sf_upsell_pricing",
    value = value,
) {

    object Default : SfUpsellPricingVariant(
        value = "default",
    )

    object NoConfig : SfUpsellPricingVariant(
        value = "noconfig",
    )

    /**
     * The value is held as an opaque string, and nothing in this class parses a number from it.
     */
    object Price4w : SfUpsellPricingVariant(
        value = "29.99_4w",
    )

    companion object : KeyedValueSet<SfUpsellPricingVariant> {
        override val key = "wl_android_sf_upsell_pricing"

        override val default get() = SfUpsellPricingVariant.NoConfig

        override val values get() = setOf(
            NoConfig,
            Default,
            Price4w,
        )
    }

}
