/*
 * Defines the wla_test variants as plain singleton objects sharing one key, plus a companion
 * KeyedValueSet that gives the key, the NoConfig fallback and the four variants.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class WlaTestVariant(
    final override val value: String,
) : KeyedValue<String>(
    key = "wla_test",
    value = value,
) {

    object Default : WlaTestVariant(
        value = "def",
    )

    object FrsAud : WlaTestVariant(
        value = "frs_aud",
    )

    object NoConfig : WlaTestVariant(
        value = "noconfig",
    )

    object SndAud : WlaTestVariant(
        value = "snd_aud",
    )

    companion object : KeyedValueSet<WlaTestVariant> {
        override val key = "wla_test"

        override val default get() = WlaTestVariant.NoConfig

        /**
         * This is a getter, so each read builds a fresh set, and its iteration starts with
         * NoConfig.
         */
        override val values get() = setOf(
            NoConfig,
            Default,
            FrsAud,
            SndAud,
        )
    }

}
