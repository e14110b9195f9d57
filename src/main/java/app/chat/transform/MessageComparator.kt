package app.chat.transform

import io.getstream.chat.android.models.Message
import messageutils.MessageOrdering
import app.sorting.ComparatorUtils

/**
 * Orders by MessageOrdering.sortKey; non-Message arguments throw ClassCastException.
 */
class MessageComparator<T> : Comparator<T> {
    override fun compare(m1: T, m2: T): Int {
        return ComparatorUtils.compare(MessageOrdering.sortKey(m1 as Message), MessageOrdering.sortKey(m2 as Message))
    }
}
