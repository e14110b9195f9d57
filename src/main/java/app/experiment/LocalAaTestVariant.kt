/*
 * Defines the local_aa_test variants as plain singleton objects under one key, plus a companion
 * KeyedValueSet that gives the key, the fallback and all three variants.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class LocalAaTestVariant(
    final override val value: String,
) : KeyedValue<String>(
    key = "local_aa_test",
    value = value,
) {

    object VariationA : LocalAaTestVariant(
        value = "variation_a",
    )

    object VariationB : LocalAaTestVariant(
        value = "variation_b",
    )

    object VariationC : LocalAaTestVariant(
        value = "variation_c",
    )

    companion object : KeyedValueSet<LocalAaTestVariant> {
        override val key = "local_aa_test"

        /**
         * There is no NoConfig variant here, so VariationA is also the fallback.
         */
        override val default get() = VariationA

        override val values get() = setOf(
            VariationA,
            VariationB,
            VariationC,
        )
    }

}
