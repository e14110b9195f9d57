/*
 * Declares one generic method that stores a value of type T into a matching StateRef.
 */
package app.liveregion

interface StateSetter {
    fun <T> setState(state: StateRef<T>, value: T): Unit
}
