/*
 * Defines the m_an_rateus variants as data-object singletons under one key, collected with their
 * fallback by a companion KeyedValueSet.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class RateUsVariant(
    final override val value: String,
) : KeyedValue<String>(
    key = "m_an_rateus",
    value = value,
) {

    data object Default : RateUsVariant(
        value = "def",
    )

    data object NoConfig : RateUsVariant(
        value = "noconfig",
    )

    /**
     * The stored value is step, which differs from the object name Quick.
     */
    data object Quick : RateUsVariant(
        value = "step",
    )

    data object QuickWithSubtitle : RateUsVariant(
        value = "step_subt",
    )

    companion object : KeyedValueSet<RateUsVariant> {
        override val key = "m_an_rateus"

        /**
         * The fallback is NoConfig rather than Default.
         */
        override val default get() = RateUsVariant.NoConfig

        override val values get() = setOf(
            NoConfig,
            Default,
            Quick,
            QuickWithSubtitle,
        )
    }

}
