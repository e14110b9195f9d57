package collections.immutable

import persistentset.b_2
import persistentset.c_2

public interface PersistentSet<E> : ImmutableSet<E> {

    public fun builder(): c_2<E>

    /**
     * add and remove return b_2, while addAll and removeAll return PersistentSet.
     */
    public fun add(element: E): b_2<E>

    public fun addAll(elements: Collection<E>): PersistentSet<E>

    public fun remove(element: E): b_2<E>

    public fun removeAll(elements: Collection<E>): PersistentSet<E>
}
