/*
 * Converts chat members between the domain model and the stored entity. The entity keeps only the
 * user id, so rebuilding a model needs a getUser lookup to restore the full user. All other fields
 * are copied straight across in both directions.
 */
package chat.offline.member

import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity

/**
 * A null isInvited is stored as false, so a member read back after a round trip reports false
 * rather than null.
 */
internal fun Member.toEntity(): MemberEntity =
    MemberEntity(
        userId = userId,
        createdAt = createdAt,
        updatedAt = updatedAt,
        inviteAcceptedAt = inviteAcceptedAt,
        inviteRejectedAt = inviteRejectedAt,
        shadowBanned = shadowBanned,
        banned = banned,
        channelRole = channelRole,
        invited = isInvited ?: false,
        extraData = extraData,
        banExpires = banExpires,
        status = status,
        notificationsMuted = notificationsMuted,
        pinnedAt = pinnedAt,
        archivedAt = archivedAt,
    )

/**
 * getUser is called once for each entity converted, and because it suspends, this mapper can only
 * run inside a coroutine.
 */
internal suspend fun MemberEntity.toModel(getUser: suspend (userId: String) -> User): Member =
    Member(
        user = getUser(userId),
        createdAt = createdAt,
        updatedAt = updatedAt,
        inviteAcceptedAt = inviteAcceptedAt,
        inviteRejectedAt = inviteRejectedAt,
        shadowBanned = shadowBanned,
        banned = banned,
        channelRole = channelRole,
        isInvited = invited,
        extraData = extraData,
        banExpires = banExpires,
        status = status,
        notificationsMuted = notificationsMuted,
        pinnedAt = pinnedAt,
        archivedAt = archivedAt,
    )
