/*
 * Builds suspend actions that dispatch only when invoked: two that dispatch LoadZaltaDexInfo, and
 * one that opens the chat screen as back navigation.
 */
package coachinfo

import coach.personal.CoachAction
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import app.effects.TelneToAction
import com.jalvivo.obvibex.domain.objects.purchases.SubscriptionState
import subscription.SubscriptionStates

internal fun ViewStateMapper.refreshCoachAction(): suspend () -> Unit = {
    actionDispatcher.dispatch(CoachAction.LoadZaltaDexInfo)
}

internal fun ViewStateMapper.reloadCoachAction(): suspend () -> Unit = {
    actionDispatcher.dispatch(CoachAction.LoadZaltaDexInfo)
}

/**
 * Example: Subscribed and not restricted gives shouldShowMenu true; Subscribed but restricted, or
 * any other subscription state, gives false. Attachments are never opened.
 */
internal fun ViewStateMapper.backClickedAction(
    source: TelneToCoachChatSource,
    channelId: String,
    subscriptionState: SubscriptionState,
): suspend () -> Unit = {
    val activeState = subscriptionState as? SubscriptionState.Subscribed
    // Restricted unless there is an active subscription that is not restricted itself.
    val restricted = !(activeState != null && !SubscriptionStates.isRestricted(activeState))
    actionDispatcher.dispatch(
        TelneToAction.OpenChatScreen(
            source = source,
            channelId = channelId,
            shouldShowMenu = !restricted,
            isBackNavigation = true,
            shouldOpenAttachments = false,
        ),
    )
}
