// Stand-in for Stream Chat's reaction sorting (io.getstream:stream-chat-android-client), which no registry
// serves. The message lists pass the sorting by first reaction time; it orders reaction groups by the time
// of their first reaction.
package io.getstream.chat.android.models

import java.util.Date

/** The reactions of one type on a message. */
data class ReactionGroup(
    val type: String,
    val count: Int,
    val sumScore: Int,
    val firstReactionAt: Date,
    val lastReactionAt: Date,
)

fun interface ReactionSorting : Comparator<ReactionGroup>

data object ReactionSortingByFirstReactionAt : ReactionSorting {
    override fun compare(o1: ReactionGroup, o2: ReactionGroup): Int = o1.firstReactionAt.compareTo(o2.firstReactionAt)
}
