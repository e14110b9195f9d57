/*
 * Defines the wla_gym_collection variants as singletons, each pairing the shared key with one
 * string value, plus a companion KeyedValueSet that gives the key, the fallback and every variant.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class GymCollectionVariant(
    final override val value: String,
) : KeyedValue<String>(
    key = "wla_gym_collection",
    value = value,
) {

    data object Default : GymCollectionVariant(
        value = "def",
    )

    data object NoConfig : GymCollectionVariant(
        value = "noconfig",
    )

    data object VariationA : GymCollectionVariant(
        value = "stretching",
    )

    data object VariationB : GymCollectionVariant(
        value = "gym",
    )

    companion object : KeyedValueSet<GymCollectionVariant> {
        override val key = "wla_gym_collection"

        /**
         * The fallback is NoConfig, not Default.
         */
        override val default get() = GymCollectionVariant.NoConfig

        /**
         * This is a getter, so each read builds a new set.
         */
        override val values get() = setOf(
            NoConfig,
            Default,
            VariationA,
            VariationB,
        )
    }

}
