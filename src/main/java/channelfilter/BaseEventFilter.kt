/*
 * Turns an incoming chat event into a channel-list change: NoChange, ChannelUpdated or
 * ChannelRemoved keyed by the event's cid, or whatever the add/remove mapping methods return.
 * Dispatch happens in two steps, first on the event family (ChallengeAvailability or ChannelEvent)
 * and then on the concrete subtype. Several branches cast this to ChannelEventFilter and call its
 * mapping methods or read its clientState. Those branches therefore work only when the instance is
 * a ChannelEventFilter and throw ClassCastException otherwise.
 */
package channelfilter

import chat.event.CalendarEvent
import chat.event.ChallengeAvailability
import chat.event.ChannelEvent
import chat.event.ChannelHidden
import chat.event.ChannelRemovedEvent
import chat.event.ChannelShown
import chat.event.ChatFragmentE
import chat.event.CollectionsStateMapper
import chat.event.CoroutineBuilders
import chat.event.CoroutineScope
import chat.event.FitnessDaos
import chat.event.MemberRemoved
import chat.event.PolicyComposablesKt
import chat.event.PurchaseMapper
import chat.event.SetCurrentMealPlanUseCase
import chat.event.SetCurrentMealPlanUseCase.ChannelRemoved
import chat.event.SetCurrentMealPlanUseCase.ChannelUpdated
import chat.event.SetCurrentMealPlanUseCase.NoChange
import io.getstream.chat.android.models.Channel
import query.filter.FilterObject

public abstract class BaseEventFilter : PurchaseMapper {

    /**
     * Handles an event and returns the corresponding [SetCurrentMealPlanUseCase]
     * based on the event type.
     */
    override fun handleEvent(
        event: CalendarEvent?,
        filter: FilterObject,
        channel: Channel?
    ): SetCurrentMealPlanUseCase {
        // A null event, or any type outside the two families, falls to the final else and yields
        // NoChange.
        return when (event) {
            is ChallengeAvailability -> {
                // ChannelShown and CoroutineScope both become ChannelUpdated, and ChannelHidden
                // and CoroutineBuilders both become ChannelRemoved. MemberRemoved goes to
                // mapMemberRemoved, which checks the user and whether the channel is in the list.
                when (event) {
                    is ChannelShown -> {
                        ChannelUpdated(event.cid)
                    }
                    is CoroutineScope -> {
                        ChannelUpdated(event.cid)
                    }
                    is MemberRemoved -> {
                        (this as ChannelEventFilter).mapMemberRemoved(event.cid, event.member)
                    }
                    is ChannelHidden -> {
                        ChannelRemoved(event.cid)
                    }
                    is CoroutineBuilders -> {
                        ChannelRemoved(event.cid)
                    }
                    else -> {
                        // Other subtypes of this family do not affect the list.
                        NoChange
                    }
                }
            }
            is ChannelEvent -> {
                // For ChatFragmentE, the system check reads event.channel, but mapNewChannel
                // receives the separate channel argument.
                when (event) {
                    is ChatFragmentE -> {
                        // Channels of type "system" are not added
                        if (event.channel.type == "system") {
                            NoChange
                        } else {
                            (this as ChannelEventFilter).mapNewChannel(channel)
                        }
                    }
                    is FitnessDaos -> {
                        (this as ChannelEventFilter).mapMemberRemoved(event.cid, event.member)
                    }
                    is CollectionsStateMapper -> {
                        // The current user's id is null when clientState holds no user.
                        val userId: String? = (this as ChannelEventFilter).clientState.user.value?.id
                        // If the current user is "u1", a member "u1" leads to mapNewChannel and a
                        // member "u2" gives NoChange.
                        if (userId == event.member.userId) {
                            (this as ChannelEventFilter).mapNewChannel(channel)
                        } else {
                            NoChange
                        }
                    }
                    is ChannelRemovedEvent -> {
                        // A removed channel is reported by cid even if it is not in the current
                        // list.
                        ChannelRemoved(event.cid)
                    }
                    is PolicyComposablesKt -> {
                        ChannelUpdated(event.cid)
                    }
                    else -> {
                        NoChange
                    }
                }
            }
            else -> NoChange
        }
    }

}
