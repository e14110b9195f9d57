/*
 * Object pool contract in which acquire may return null and release reports acceptance.
 */
package util.pool

interface Pool<T : Any> {

    fun acquire(): T?

    fun release(instance: T): Boolean
}
