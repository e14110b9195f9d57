package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

/**
 * The remote config that is applied as a whole once configs load (RemoteConfigRepository.applyUniversalConfig).
 * Its key and fallback value are read from its name; an override or a fetched value is kept as given.
 */
class UniversalConfig(
    value: String,
) : KeyedValue<String>(
    key = "universal_config",
    value = value,
) {

    companion object : KeyedValueSet<UniversalConfig> {
        override val key = "universal_config"

        override val default get() = UniversalConfig("noconfig")

        override val values get() = setOf(default)

        override fun findByKey(id: String) = UniversalConfig(id)
    }
}
