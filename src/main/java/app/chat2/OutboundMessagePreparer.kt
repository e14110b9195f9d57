/*
 * Prepares a message the user has composed for local storage and sending. It sets each
 * attachment's upload state and gives the message a sync status, a type, a creation date and a
 * sender, and fills in a channel cid when it is blank. It adds the ids of channel members
 * mentioned in the text. Channel state is created once from the optional factory. Mention
 * detection and the reply-state reset both use it, so with a null factory the message passes
 * through without either step.
 */
package app.chat2

import chat.message.copyWithId
import chat.util.DateConstants
import chat.utils.ChatUtils
import chat.utils.uploadId
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import patterns.EphemeralPatterns
import session.UserSession
import di.chat.ChannelStateFactory
import java.util.Date
import java.util.UUID

internal class OutboundMessagePreparer(
    private val clientState: UserSession,
    private val channelStateProvider: ChannelStateFactory?,
) {
    fun prepareMessage(message: Message, channelId: String, channelType: String, user: User): Message {
        val channelState = channelStateProvider?.createChannelState(channelType, channelId)
        val attachments = message.attachments.map { attachment ->
            when {
                // Attachments that still hold a local upload become Idle and keep their existing
                // uploadId, or get a new one made of "upload_id_" plus a random UUID, stored in
                // extraData; every other attachment is marked Success as already uploaded.
                attachment.upload != null -> {
                    attachment.copy(
                        uploadState = Attachment.UploadState.Idle,
                        extraData = attachment.extraData + mapOf("uploadId" to (attachment.uploadId ?: "upload_id_" + UUID.randomUUID())),
                    )
                }
                else -> attachment.copy(uploadState = Attachment.UploadState.Success)
            }
        }

        val processedMessage = message.copyWithId(user).copy(
            attachments = attachments.toMutableList(),
            syncStatus = when {
                // The order of these checks matters: one Idle attachment gives
                // AWAITING_ATTACHMENTS even when the network is available, and only then does
                // network state choose between IN_PROGRESS and SYNC_NEEDED.
                attachments.any { it.uploadState is Attachment.UploadState.Idle } -> SyncStatus.AWAITING_ATTACHMENTS
                this.clientState.isNetworkAvailable -> SyncStatus.IN_PROGRESS
                else -> SyncStatus.SYNC_NEEDED
            },
            // Ephemeral when the text matches the ephemeral pattern or the attachments require it
            type = if (EphemeralPatterns.pattern.matcher(message.text).find() ||
                (message.attachments.isNotEmpty() && DateConstants.needsAttachmentUpload(message))
            ) {
                "ephemeral"
            } else if (message.type == "system") {
                "system"
            } else {
                "regular"
            },
            createdAt = ChatUtils.resolveDate(message, Date()),
            user = user,
        )

        // A blank cid is filled from type and id, for example "messaging" and "general" give
        // "messaging:general"; a non-blank cid is kept unchanged.
        val messageWithCid = processedMessage.takeIf { it.cid.isBlank() }
            ?.let { ChatUtils.enrichWithCid(it, "$channelType:$channelId") }
            ?: processedMessage

        // This step runs only when channel state and its channel exist and the text contains "@".
        // Matching ignores case, so "Hi @ana" finds a member named "Ana" and adds her id.
        val messageWithMentions = channelState?.channel?.let { channel ->
            if ("@" in messageWithCid.text) {
                val text = messageWithCid.text.lowercase()
                // Ids already on the message are kept, and the set union drops duplicates found
                // again in the text.
                val mentions = messageWithCid.mentionedUsersIds.toMutableSet()
                messageWithCid.copy(
                    mentionedUsersIds = (mentions + channel.members
                        .map(Member::user)
                        .mapNotNull { member -> if (text.contains("@${member.name.lowercase()}")) member.id else null })
                        .toList(),
                )
            } else {
                messageWithCid
            }
        } ?: messageWithCid

        // When a reply is prepared and channel state exists, the channel's reply state value is
        // reset to null after the message is built.
        return messageWithMentions.also {
            if (it.replyMessageId != null && channelState != null) {
                channelState.replyMessageState?.value = null
            }
        }
    }
}
