/*
 * Persistent set contract: add and remove operations return a PersistentSet as their result, and
 * builder() returns the kotlinx PersistentSet.Builder.
 */
package collections.immutable

public interface PersistentSet<E> : ImmutableSet<E> {

    public fun builder(): kotlinx.collections.immutable.PersistentSet.Builder<E>

    public fun add(element: E): PersistentSet<E>

    public fun addAll(elements: Collection<E>): PersistentSet<E>

    public fun remove(element: E): PersistentSet<E>

    public fun removeAll(elements: Collection<E>): PersistentSet<E>
}
