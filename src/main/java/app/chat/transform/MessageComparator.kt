/*
 * Orders messages by their MessageOrdering.sortKey values through compareValues, which ranks a
 * null key before any non-null key.
 */
package app.chat.transform

import io.getstream.chat.android.models.Message
import messageutils.MessageOrdering
import kotlin.comparisons.compareValues

class MessageComparator<T> : Comparator<T> {
    override fun compare(m1: T, m2: T): Int {
        return compareValues(MessageOrdering.sortKey(m1 as Message), MessageOrdering.sortKey(m2 as Message))
    }
}
