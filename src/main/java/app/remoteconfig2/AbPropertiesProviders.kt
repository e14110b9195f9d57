package app.remoteconfig2

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

/**
 * The keyed value set registered for [T] in [RemoteConfigState.mergedTypeMappings]; a missing
 * registration throws.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : KeyedValue<String>> RemoteConfigState.abPropertiesProviders(): KeyedValueSet<KeyedValue<String>> =
    RemoteConfigState.mergedTypeMappings[T::class] as? KeyedValueSet<KeyedValue<String>>
        ?: throw IllegalStateException("No AbPropertiesProvider registered for ${T::class}")
