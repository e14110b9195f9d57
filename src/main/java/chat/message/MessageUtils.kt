/*
 * Extension predicates and id helpers that classify Stream chat messages by type, sync status,
 * deletion, moderation and threading.
 */
package chat.message

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PelviTraAction
import io.getstream.chat.android.models.ModerationAction
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import java.util.UUID

/**
 * True when the message lists thread participants or has a nonempty parent id.
 */
fun Message.hasThreadReplies() = threadParticipants.isNotEmpty() || hasParentId()

fun Message.copyWithId(user: User?): Message {
    // A blank id such as "  " is replaced with a generated one, and any other id is kept.
    val messageId = id.takeIf { it.isNotBlank() }
    return copy(id = messageId ?: generateMessageId(user))
}

/**
 * A null user gives an id like "null-<uuid>", because string templates render null as text.
 */
fun generateMessageId(user: User?): String = "${user?.id}-${UUID.randomUUID()}"

fun Message.isDeleted() = deletedAt != null || deletedForMe

fun Message.isEphemeral() = type == "ephemeral"

fun Message.isError() = type == "error"

fun Message.isFailedPermanently() =
    isError() || syncStatus == SyncStatus.FAILED_PERMANENTLY

fun Message.isGiphyEphemeral() = isEphemeral() && command == "giphy"

/**
 * The message counts as bounced if either moderation field reports the bounce action.
 */
fun Message.isBounced() = moderationDetails?.action == PelviTraAction.bounce ||
        moderation?.action == ModerationAction.bounce

fun Message.isOwnBouncedError(userId: String?) = user.id == userId && isError() && isBounced()

fun Message.hasReplyTo() = replyTo != null

fun Message.isSystem() = type == "system"

fun Message.hasParentId() = !parentId.isNullOrEmpty()
