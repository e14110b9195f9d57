/*
 * Read-only map whose mutable builder produces an ImmutableMap through build().
 */
package collections.immutable

public interface ImmutableMap<K, V> : Map<K, V> {

    public fun builder(): MapBuilder<K, V>

    interface MapBuilder<K, V> : MutableMap<K, V> {

        fun build(): ImmutableMap<K, V>
    }
}
