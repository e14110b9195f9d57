package chat.util

import chat.utils.createdAtOrNull
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Thread
import io.getstream.chat.android.models.ThreadInfo
import io.getstream.chat.android.models.ThreadParticipant
import io.getstream.chat.android.models.User
import java.util.Date

/**
 * Only a ThreadInfo for this same parent message is applied; any other leaves the thread
 * unchanged. A null lastMessageAt or parentMessage keeps the current value, but the other fields
 * are overwritten even with null.
 */
internal fun Thread.applyThreadInfo(threadInfo: ThreadInfo, user: User, createdAt: Date) = when (parentMessageId) {
    threadInfo.parentMessageId -> copy(
        activeParticipantCount = threadInfo.activeParticipantCount,
        deletedAt = threadInfo.deletedAt,
        lastMessageAt = threadInfo.lastMessageAt ?: lastMessageAt,
        parentMessage = threadInfo.parentMessage ?: parentMessage,
        participantCount = threadInfo.participantCount,
        title = threadInfo.title,
        updatedAt = threadInfo.updatedAt,
        read = read.map { channelUserRead ->
            if (channelUserRead.user.id == user.id) {
                // The given user's read becomes read at createdAt with zero unread; other users'
                // reads are untouched.
                channelUserRead.copy(
                    user = user,
                    lastRead = createdAt,
                    unreadMessages = 0
                )
            } else {
                channelUserRead
            }
        }
    )
    else -> this
}

internal fun Thread.markReadByUser(
    user: User,
    createdAt: Date
) = copy(
    read = read.map { channelUserRead ->
        if (channelUserRead.user.id == user.id) {
            // Sets lastRead to createdAt and adds one to this user's unread count; other users are
            // untouched.
            channelUserRead.copy(
                user = user,
                lastRead = createdAt,
                unreadMessages = channelUserRead.unreadMessages + 1
            )
        } else {
            channelUserRead
        }
    }
)

/**
 * Replies whose parentId differs from this thread's parentMessageId are ignored.
 */
internal fun Thread.addReply(message: Message): Thread = when (parentMessageId) {
    message.parentId -> {
        val latestReplies = latestReplies.orEmpty()
        val newLatestReplies = when {
            // A reply already present by id is replaced in place, so a re-delivered or edited
            // message does not grow the list.
            latestReplies.any { latestReply -> latestReply.id == message.id } ->
                latestReplies.map { latestReply ->
                    when (latestReply.id) {
                        message.id -> message
                        else -> latestReply
                    }
                }
            else -> latestReplies + message
        }
        // True only when the message was appended, so duplicates bump neither unread counts nor
        // participants.
        val replyCountUpdated = newLatestReplies.size > this.latestReplies.orEmpty().size
        // Ascending by creation time; compareValues puts a null createdAt first.
        val sortedLatestReplies = newLatestReplies.sortedWith { m1, m2 ->
            compareValues(m1.createdAtOrNull(), m2.createdAtOrNull())
        }
        val latestReplyCreatedAt = sortedLatestReplies.firstOrNull()?.createdAtOrNull()
        val threadParticipants = when {
            replyCountUpdated -> {
                val newParticipant = ThreadParticipant(user = message.user)
                when {
                    // A known author is replaced by a fresh ThreadParticipant, otherwise appended.
                    // If threadParticipants is null, it stays empty.
                    this.threadParticipants?.any { p -> p.userId == newParticipant.userId } == true ->
                        this.threadParticipants?.map { p ->
                            when (p.userId) {
                                newParticipant.userId -> newParticipant
                                else -> p
                            }
                        }
                    else ->
                        this.threadParticipants?.let { participants ->
                            participants + newParticipant
                        }
                }
            }
            else -> this.threadParticipants
        }.orEmpty()
        val newThreadParticipantCount = threadParticipants.size
        val read = when {
            replyCountUpdated ->
                this.read.map { channelUserRead ->
                    when (channelUserRead.user.id) {
                        // The author's own count is unchanged; every other reader gets one more
                        // unread.
                        message.user.id -> channelUserRead
                        else -> channelUserRead.copy(unreadMessages = channelUserRead.unreadMessages + 1)
                    }
                }
            else -> this.read
        }
        // With no dated reply, lastMessageAt and updatedAt keep their values.
        copy(
            participantCount = newThreadParticipantCount,
            threadParticipants = threadParticipants,
            lastMessageAt = latestReplyCreatedAt ?: this.lastMessageAt,
            updatedAt = latestReplyCreatedAt ?: this.updatedAt,
            latestReplies = sortedLatestReplies,
            read = read,
        )
    }
    else -> this
}
