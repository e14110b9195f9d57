/*
 * Marks a Set as read-only, covariant in its element type.
 */
package collections.immutable

public interface ImmutableSet<out E> : Set<E>
