/*
 * Exposes a sequence and its size; count re-iterates items on every read.
 */
package app.sequence

import kotlin.sequences.Sequence

interface Countable<T> {
    val items: Sequence<T>

    val count: Int
        get() = items.count()
}
