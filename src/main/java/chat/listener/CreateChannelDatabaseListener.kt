/*
 * Mirrors channel creation in the local ChatRepository in two steps: onCreateChannelRequest stores
 * a provisional Channel, and onCreateChannelResult replaces or updates it once a Result arrives.
 * Both steps derive the channel id through ChannelIds.resolveChannelId from a channel id and
 * member ids, so they address the same row only when given matching inputs. getMembers turns the
 * requested members into Member entries, using stored users where found and bare User(id)
 * placeholders otherwise. The request step must run first, because the failure branch only
 * rewrites a channel it can already read back.
 */
package chat.listener

import app.result2.Result
import chat.channel.ChannelIds
import chat.error.isRetryable
import chatchannel.CreateChannelParams
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.MemberData
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import session.UserSession
import repository.ChatRepository
import java.util.Date

class CreateChannelDatabaseListener(
    private val clientState: UserSession,
    private val channelRepository: ChatRepository,
    private val userRepository: ChatRepository,
) {
    private suspend fun getMembers(params: CreateChannelParams): List<Member> {
        // associateBy keeps the last entry per userId, so duplicate ids collapse into one Member
        // carrying the last extraData.
        val memberMap = params.members.associateBy { it.userId }
        val members = userRepository.userRepository.getUsers(memberMap.keys.toList())
        val existingMembers = members.map { it.id }.toSet()
        // Members whose users are not stored locally yet
        val missingMembers = memberMap.keys - existingMembers

        // Stored users come first, in getUsers order, then placeholders; e.g. requested a, b, c
        // with only a and c stored gives [a, c, b].
        val existingMembersData = members.map { user ->
            Member(user = user, extraData = memberMap[user.id]?.extraData ?: emptyMap())
        }

        // Placeholder users carry only the id, with no other user fields filled.
        val missingMembersData = missingMembers.map { userId ->
            Member(
                user = User(id = userId),
                extraData = memberMap[userId]?.extraData ?: emptyMap(),
            )
        }

        return existingMembersData + missingMembersData
    }

    suspend fun onCreateChannelRequest(
        channelType: String,
        channelId: String,
        params: CreateChannelParams,
        user: User,
    ) {
        // The result handler recomputes this id with the same call, which is how both steps reach
        // one cid.
        val resolvedChannelId = ChannelIds.resolveChannelId(channelId, params.memberIds)
        val members = getMembers(params)
        // name and image are read out below but still stay in this extraData copy.
        val extraData = params.extraData.toMutableMap()

        channelRepository.insert(
            Channel(
                id = resolvedChannelId,
                type = channelType,
                name = (params.extraData["name"] as? String).orEmpty(),
                image = (params.extraData["image"] as? String).orEmpty(),
                createdAt = Date(),
                members = members,
                createdBy = user,
                extraData = extraData,
                syncStatus = if (clientState.isPremium()) {
                    // Premium sessions start at IN_PROGRESS and others at SYNC_NEEDED;
                    // onCreateChannelResult later overwrites either value.
                    SyncStatus.IN_PROGRESS
                } else {
                    SyncStatus.SYNC_NEEDED
                },
            ),
        )
    }

    suspend fun onCreateChannelResult(
        channelType: String,
        channelId: String,
        memberIds: List<String>,
        result: Result<Channel>,
    ) {
        // The cid has the form type:id; e.g. type messaging with resolved id abc gives
        // messaging:abc.
        val channelCid = "$channelType:${ChannelIds.resolveChannelId(channelId, memberIds)}"

        when (result) {
            is Result.Success -> {
                // If the server's cid differs from the locally computed one, the provisional row
                // is deleted first so two copies of the channel don't remain.
                val channel = result.value.copy(syncStatus = SyncStatus.COMPLETED)
                if (channel.cid != channelCid) {
                    channelRepository.deleteChannel(channelCid)
                }
                channelRepository.insert(channel)
            }

            is Result.Failure -> {
                // Only a channel stored by the request step is updated; if none is found, nothing
                // is written.
                val channel =
                    channelRepository.getChannels(listOf(channelCid), null).firstOrNull() ?: return
                channelRepository.insert(
                    channel.copy(
                        syncStatus = if (result.error.isRetryable()) {
                            SyncStatus.FAILED_PERMANENTLY
                        } else {
                            SyncStatus.SYNC_NEEDED
                        },
                    ),
                )
            }
        }
    }
}
