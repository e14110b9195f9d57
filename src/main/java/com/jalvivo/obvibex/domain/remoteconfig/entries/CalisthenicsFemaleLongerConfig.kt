package com.jalvivo.obvibex.domain.remoteconfig.entries

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

/**
 * The remote config of the longer calisthenics female programs: the longer variant gives
 * CalisthenicsFemaleProgram its longer level keys. Its key and values are read from its name; the
 * plain programs stand until a config says longer.
 */
sealed class CalisthenicsFemaleLongerConfig(
    value: String,
) : KeyedValue<String>(
    key = KEY,
    value = value,
) {
    data object Default : CalisthenicsFemaleLongerConfig("default")

    data object LongerVariant : CalisthenicsFemaleLongerConfig("longer")

    companion object : KeyedValueSet<CalisthenicsFemaleLongerConfig> {
        private const val KEY = "calisthenics_female_longer"
        override val key = KEY
        override val default: CalisthenicsFemaleLongerConfig get() = Default
        override val values: Set<CalisthenicsFemaleLongerConfig> get() = setOf(Default, LongerVariant)
    }
}
