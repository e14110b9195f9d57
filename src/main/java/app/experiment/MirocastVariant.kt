/*
 * Defines the wl_android_mirocast variants as data-object singletons under one key, gathered by a
 * companion KeyedValueSet that gives the key, the fallback and the full set.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class MirocastVariant(
    final override val value: String,
) : KeyedValue<String>(
    key = "wl_android_mirocast",
    value = value,
) {

    data object Cast : MirocastVariant(
        value = "cast",
    )

    data object Default : MirocastVariant(
        value = "def",
    )

    data object NoConfig : MirocastVariant(
        value = "noconfig",
    )

    companion object : KeyedValueSet<MirocastVariant> {
        /**
         * This repeats the key passed to the KeyedValue constructor, so a rename must change both.
         */
        override val key = "wl_android_mirocast"

        override val default get() = MirocastVariant.NoConfig

        override val values get() = setOf(
            NoConfig,
            Default,
            Cast,
        )
    }

}
