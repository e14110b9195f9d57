/*
 * Builds a channel's header subtitle and finds its newest shown message. A direct channel shows
 * the other member's presence. Other channels show the member count, plus how many members are
 * online when any of them count. latestMessage runs messages through a chain of filters and keeps
 * the one with the largest sort key.
 */
package chat.helpers

import android.content.Context
import android.text.format.DateUtils
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.analytics3.AccessStateSelector
import app.analytics3.MapperFunction
import app.referral.referralMessageFilter
import chat.utils.messageSortKey
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date

// A user active within this many milliseconds counts as active just now
private const val JUST_NOW_TIME_DELAY = 60_000L

fun Channel.channelTitle(
        context: Context,
        user: User?,
        includeSelf: Boolean,
        includeOthers: Boolean,
        @StringRes onlineRes: Int,
        @StringRes justNowRes: Int,
        @StringRes lastSeenRes: Int,
        @PluralsRes membersRes: Int,
        @StringRes membersOnlineRes: Int
): String {
    return when {
        isDirectChannel(user) -> {
            if (includeOthers) {
                // first throws if every member has the viewer's id, so a direct channel needs at
                // least one other member.
                members.first { it.user.id != user?.id }.user.run {
                    when {
                        online -> context.getString(onlineRes)
                        // The elvis chain takes the first non-null of lastActive, updatedAt and
                        // createdAt; with none known the subtitle is empty.
                        lastActive ?: updatedAt ?: createdAt != null -> when {
                            // Example: a timestamp 30,000 ms old falls inside the 60,000 ms window
                            // and gives justNowRes; one 5 minutes old gives lastSeenRes with a
                            // relative time span.
                            Date().time - JUST_NOW_TIME_DELAY < (lastActive ?: updatedAt
                            ?: createdAt)!!.time -> context.getString(justNowRes)
                            else -> context.getString(
                                    lastSeenRes,
                                    DateUtils.getRelativeTimeSpanString(
                                            (lastActive ?: updatedAt ?: createdAt)!!.time
                                    ).toString()
                            )
                        }
                        else -> ""
                    }
                }
            } else ""
        }
        else -> {
            val total = context.resources.getQuantityString(
                    membersRes,
                    memberCount,
                    memberCount
            )
            // The viewer counts as online only when includeSelf is set, and other members only
            // when includeOthers is set.
            val online = members.count {
                it.user.online && (if (it.user.id == user?.id) includeSelf else includeOthers)
            }
            if (online > 0) context.getString(membersOnlineRes, total, online) else total
        }
    }
}

fun Channel.latestMessage(user: User?): Message? {
    // During search, the cached latest messages are used instead of the channel's loaded messages.
    return (if (isInsideSearch) cachedLatestMessages else messages)
            .asSequence()
            .filter(CreatedMessageFilter())
            .filterNot(MapperFunction(2))
            .filter(referralMessageFilter(user))
            .filter(AccessStateSelector(2))
            .maxByOrNull { it.messageSortKey(COMPARE_BY_SENT_DATE) }
}
