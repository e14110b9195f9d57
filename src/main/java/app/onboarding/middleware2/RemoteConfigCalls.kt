package app.onboarding.middleware2

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet
import app.remoteconfig2.ConfigState
import app.remoteconfig2.RemoteConfigState
import kotlin.reflect.KClass

// The remote config state in the form the onboarding's BMI check reads it.

/** The registered keyed value sets by class: RemoteConfigState.mergedTypeMappings. */
@Suppress("UNCHECKED_CAST")
internal val RemoteConfigState.Companion.abPropertiesProviders: Map<KClass<*>, KeyedValueSet<KeyedValue<String>>>
    get() = RemoteConfigState.mergedTypeMappings as Map<KClass<*>, KeyedValueSet<KeyedValue<String>>>

/** The overridden configs by key. */
internal val RemoteConfigState.overrides: Map<String, String>
    get() = overriddenRemoteConfigs

/** The loaded remote configs. */
internal val RemoteConfigState.remoteConfig: ConfigState
    get() = remoteConfigsState

/** The loaded config of [key], null until configs load. */
internal fun ConfigState.get(key: String): KeyedValue<String>? = getConfig(key)

/** The value of an override: findByKey. */
internal fun KeyedValueSet<KeyedValue<String>>.parse(id: String): KeyedValue<String> = findByKey(id)

/** The set's default value. */
internal val KeyedValueSet<KeyedValue<String>>.defaultValue: KeyedValue<String>
    get() = default
