/*
 * Opens the chat screen by dispatching TelneToAction.OpenChatScreen. The action uses the chosen
 * title as channelId, a menu flag, back navigation off and attachments governed by hasCoach. Every
 * input is fixed at construction, so repeated calls dispatch equal actions.
 */
package app.chat.ui3

import app.chat.effects.StreamChatState
import app.chat.effects.hasSingleChat
import app.effects.TelneToAction
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

class MapViewStateStep3(
    private val mapper: ChatListViewStateMapper,
    private val source: TelneToCoachChatSource,
    private val preferOverride: Boolean,
    private val overrideTitle: String,
    private val defaultTitle: String,
    private val featureFlags: FeatureAccessState,
    private val chatState: StreamChatState,
    private val hasCoach: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The override applies only when it is both preferred and non-empty; preferOverride true
        // with a blank-length overrideTitle still yields defaultTitle.
        val chatTitle = if (preferOverride && overrideTitle.isNotEmpty()
        ) {
            overrideTitle
        } else {
            defaultTitle
        }
        val isCoachingAvailable =
            featureFlags.isEnabled(Feature.STREAM_CHAT_COACH_PROFILE)
        // Because && short-circuits, the cast runs only when the coach-profile feature is enabled,
        // and chatState must then be StreamChatState.Loaded or the cast throws ClassCastException.
        val showChatInfoButton =
            isCoachingAvailable && (chatState as StreamChatState.Loaded).hasSingleChat
        mapper.actionDispatcher.dispatch(
            TelneToAction.OpenChatScreen(
                source = source,
                channelId = chatTitle,
                shouldShowMenu = showChatInfoButton,
                isBackNavigation = false,
                shouldOpenAttachments = hasCoach
            )
        )
    }
}
