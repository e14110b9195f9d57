/*
 * Producer interface whose get returns a non-null T; it is covariant in T.
 */
package util.pool

public interface Supplier2<out T : Any> {
    public fun get(): T
}
