/*
 * Defines the wl_android_m_split variants as data-object singletons under one key, plus a
 * companion KeyedValueSet that gives the key, the fallback and the set.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class SplitVariant(
    final override val value: String,
) : KeyedValue<String>(
    key = "wl_android_m_split",
    value = value,
) {

    /**
     * This carries no_config, spelled with an underscore, and it is the fallback chosen below.
     */
    data object NoConfig : SplitVariant(
        value = "no_config",
    )

    data object NoSplit : SplitVariant(
        value = "no_split",
    )

    data object Split : SplitVariant(
        value = "split",
    )

    data object ThirdVariation : SplitVariant(
        value = "third_variation",
    )

    companion object : KeyedValueSet<SplitVariant> {
        override val key = "wl_android_m_split"

        override val default get() = SplitVariant.NoConfig

        /**
         * This is a getter, so each read builds a new set of the four variants.
         */
        override val values get() = setOf(
            NoConfig,
            Split,
            NoSplit,
            ThirdVariation,
        )
    }

}
