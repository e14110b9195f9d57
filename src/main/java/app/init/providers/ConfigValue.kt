/*
 * Holds one config value as a closed type: either a string or a boolean.
 */
package app.init.providers

sealed interface ConfigValue {

    @JvmInline
    value class StringConfig(val config: String) : ConfigValue

    @JvmInline
    value class BooleanConfig(val config: Boolean) : ConfigValue
}
