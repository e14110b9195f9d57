package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class MirocastVariant(
    final override val value: String,
) : KeyedValue(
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

    /**
     * getKey() must equal the key passed to KeyedValue, which is written separately above.
     */
    companion object : KeyedValueSet<MirocastVariant> {
        override fun getKey() = "wl_android_mirocast"

        /**
         * The fallback is NoConfig, and Default ("def") is an ordinary variant.
         */
        override fun getDefault() = MirocastVariant.NoConfig

        override fun values() = setOf(
            NoConfig,
            Default,
            Cast,
        )
    }

}
