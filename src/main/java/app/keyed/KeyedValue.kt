package app.keyed

/**
 * Base class for keyed value objects.
 */
public abstract class KeyedValue<out T : Any>(
    public val key: String,
    public open val value: T
)
