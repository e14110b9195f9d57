package app.keyed

/**
 * Interface for sets of keyed values.
 */
public interface KeyedValueSet<out T : KeyedValue<*>> {
    /**
     * Key of the value set.
     */
    public val key: String

    /**
     * Available types of keyed values.
     */
    public val values: Set<T>

    /**
     * Default keyed value which will be used when [findByKey] fails to find a value.
     */
    public val default: T

    /**
     * Find an entry in [values] whose value equals [id].
     * If no entry was found by [id] - [default] value is used.
     */
    public fun findByKey(id: String): T = values.find { it.value == id } ?: default
}
