/*
 * Orders messages by the key that MessageSorting.sortKey gives each one, compared with
 * compareValues, which puts null keys first.
 */
package chat.thread

import io.getstream.chat.android.models.Message

import chat.utils.MessageSorting

class MessageOrderComparator : Comparator<Message> {

    override fun compare(o1: Message, o2: Message): Int {
        return compareValues(MessageSorting.sortKey(o1), MessageSorting.sortKey(o2))
    }
}
