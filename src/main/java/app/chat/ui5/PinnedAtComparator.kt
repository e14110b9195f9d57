/*
 * Sorts MessageResult items by their message's pinnedAt, latest first.
 */
package app.chat.ui5

import java.util.Comparator
import chat.MessageResult

/**
 * Orders messages by pinnedAt, latest first.
 */
internal class PinnedAtComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        // The arguments are swapped to reverse the order, and compareValues ranks null lowest, so
        // a null pinnedAt sorts last.
        return compareValues((o2 as MessageResult).message.pinnedAt, (o1 as MessageResult).message.pinnedAt)
    }
}
