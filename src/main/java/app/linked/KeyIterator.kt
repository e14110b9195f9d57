/*
 * Returns keys from a flat array of alternating key and value slots, advancing two slots per call,
 * so index 0 yields slot 0 and moves to 2.
 */
package app.linked

class KeyIterator<K, V> : LinkedIteratorBase<K, V, K>() {
    override fun next(): K {
        index += 2
        return array[index - 2] as K
    }
}
