/*
 * A suspend function object that finds which loaded coach belongs to a given channel and
 * dispatches a coach-profile-open action for that coach. If no coach matches, it dispatches
 * nothing. The profile source and channel are supplied per call; the loaded state, coach id and
 * screen source are fixed at construction.
 */
package telneto.chat

import app.effects.TelneToAction
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import io.getstream.chat.android.models.Channel

internal class ZaltaDexMemberLookupLambda(
    private val loaded: ZaltaDexState.LoadState.Loaded,
    private val mapper: TelneToChatViewStateMapper,
    private val coachId: String,
    private val source: TelneToCoachChatSource,
) : suspend (CoachChatProfileSource, Channel) -> Unit {
    override suspend fun invoke(coachProfileSource: CoachChatProfileSource, channel: Channel) {
        // The coach whose chat user is a member of this channel
        val coach = loaded.coaches.firstOrNull { coach ->
            channel.members.any { it.user.id == coach.chatId }
        }
        // Only the first coach in list order with a member match is used; if two coaches are both
        // members, the earlier one wins.
        if (coach != null) {
            // channelId is filled with the coachId given at construction, not with the channel's
            // own id.
            mapper.actionsDispatcher.dispatch(
                TelneToAction.CoachProfileOpen(
                    source = coachProfileSource,
                    coachId = coach.id,
                    coachName = coach.name,
                    channelId = coachId,
                    screenSource = source,
                )
            )
        }
    }
}
