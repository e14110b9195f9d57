package app.observer

/**
 * A source of values of type [T], which [Scaled] extends; its callers give it no members.
 */
interface ValueSource<T>
