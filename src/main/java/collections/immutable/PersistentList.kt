/*
 * Persistent list contract in which every add, set and remove operation returns a PersistentList
 * as its result. builder() returns the kotlinx PersistentList.Builder for batching several edits.
 */
package collections.immutable

public interface PersistentList<E> : ImmutableList<E> {

    public fun builder(): kotlinx.collections.immutable.PersistentList.Builder<E>

    public fun add(element: E): PersistentList<E>

    public fun addAll(elements: Collection<E>): PersistentList<E>

    public fun removeAt(index: Int): PersistentList<E>

    public fun set(index: Int, element: E): PersistentList<E>

    public fun add(index: Int, element: E): PersistentList<E>

    public fun remove(element: E): PersistentList<E>

    public fun removeAll(elements: Collection<E>): PersistentList<E>

    public fun removeAll(predicate: (E) -> Boolean): PersistentList<E>
}
