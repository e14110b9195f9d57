/*
 * Renders the chat screen's animated content slot, choosing among a full-screen error, the chat
 * component, nothing, or the start flow from the held state and the showChat flag. Each branch
 * builds its click handlers once and keeps them in the composer's remembered slots, rebuilding one
 * only when the values it captures change, so child composables get the same callback instances
 * across recompositions. The handlers capture the coroutine scope and the current ChatScreenState;
 * the retry handler also captures the popup host and the three MutableState fields. invoke must
 * run inside composition with the Composer supplied by the animated content.
 */
package priviza.chat

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import aichat.components.FullscreenError
import ai.companion.chat.AiBotSubscriptionState
import ai.companion.chat.AiChatComponent
import app.priviza.startflow.StartFlowContent
import app.chat.input.AiAssistantUiState
import kotlin.jvm.functions.Function4
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import ui.chat.utils.ActiveLoadedViewState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class PriviZaChatContent(
    private val chatItem: AiAssistantUiState?,
    private val chatViewState: ChatScreenState,
    private val popupConfig: PopupHostState,
    private val scope: CoroutineScope,
    private val styleProvider: rt1.f0_2,
    private val bannerState: AiBotSubscriptionState?,
    private val hasError: Boolean,
    private val promptHints: ActiveLoadedViewState,
    private val lineCount: Int,
    private val onAction: (Any?, Any?) -> Unit,
    private val context: Context,
    private val isReady: MutableState<Boolean>,
    private val errorState: MutableState<*>,
    private val visibleState: MutableState<*>,
    private val scrollPosition: MutableIntState,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    /**
     * The when picks the first matching branch, so the order of the conditions sets their
     * priority.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, showChat: Boolean, composer: Composer, changed: Int) {
        val contentModifier = Modifier
        when {
            // An Error view state or a set isReady flag shows the full-screen error even when a
            // chat item is present.
            chatViewState is ChatScreenState.Error || isReady.value -> {
                // Each branch opens its own replace group with a distinct key, so remembered
                // handlers from one branch are not reused by another when the branch changes.
                composer.startReplaceGroup(-685653740)
                // Only popupConfig, chatViewState and scope are keys; the MutableState fields are
                // captured as the same objects on each call and are not compared.
                val retryChanged = composer.changed(popupConfig) or composer.changedInstance(chatViewState) or composer.changedInstance(this.scope)
                var onRetry = composer.rememberedValue()
                if (retryChanged || onRetry === Composer.Empty) {
                    onRetry = ErrorRetryAction(popupConfig, chatViewState, this.scope, isReady, errorState, visibleState)
                    composer.updateRememberedValue(onRetry)
                }
                FullscreenError(
                    onCaught = onRetry as () -> Unit,
                    composer = composer,
                    composerScopeKey = 0,
                )
                composer.endReplaceGroup()
            }
            // Both a non-null chat item and showChat true are needed; a present item with showChat
            // false falls through to the start-flow branch.
            chatItem != null && showChat -> {
                composer.startReplaceGroup(-684723213)
                val chatModifier = rt1.v_2.a(contentModifier, styleProvider)
                // Reading intValue here makes this content recompose when the scroll position
                // changes.
                val listState = scrollPosition.intValue
                val messageChanged = composer.changedInstance(this.scope) or composer.changedInstance(chatViewState)
                var onMessageClick = composer.rememberedValue()
                if (messageChanged || onMessageClick === Composer.Empty) {
                    onMessageClick = MessageIdHandler(this.scope, chatViewState)
                    composer.updateRememberedValue(onMessageClick)
                }
                // Keyed on the same values as the message handler but kept in its own remembered
                // slot, so the two callbacks are cached separately.
                val actionChanged = composer.changedInstance(this.scope) or composer.changedInstance(chatViewState)
                var onActionClick = composer.rememberedValue()
                if (actionChanged || onActionClick === Composer.Empty) {
                    onActionClick = DispatchHandler(0, this.scope, chatViewState)
                    composer.updateRememberedValue(onActionClick)
                }
                AiChatComponent(
                    chatModel = chatItem,
                    subscriptionState = bannerState,
                    modifier = chatModifier,
                    listState = listState,
                    onMessageClick = onMessageClick as (Any?) -> Unit,
                    onActionClick = onActionClick as (Any?) -> Unit,
                    composer = composer,
                    composerScopeKey = 8,
                )
                composer.endReplaceGroup()
            }
            // Shows nothing while there is no chat item and no error, giving an empty group
            // instead of the start flow.
            chatItem == null && !hasError -> {
                composer.startReplaceGroup(-681111093)
                composer.endReplaceGroup()
            }
            else -> {
                // Reached when the chat item is null with hasError set, or when a chat item exists
                // but showChat is false.
                composer.startReplaceGroup(-683238902)
                // The active hint's user name wins; with no active hint the last one's name is
                // used, and with neither the hint is an empty string.
                val chatHint = promptHints.active?.userName ?: promptHints.last?.userName.orEmpty()
                // Adds 32 dp of top padding before the style provider is applied.
                val startModifier = rt1.v_2.a(contentModifier.padding(top = 32.dp), styleProvider)
                val promptChanged = composer.changedInstance(this.scope) or composer.changedInstance(chatViewState)
                var onPromptClick = composer.rememberedValue()
                if (promptChanged || onPromptClick === Composer.Empty) {
                    onPromptClick = LaunchJobAction(0, chatViewState, this.scope)
                    composer.updateRememberedValue(onPromptClick)
                }
                // Uses changed rather than changedInstance, so the adapter is rebuilt whenever
                // onAction no longer compares equal to the previous one.
                val actionChanged = composer.changed(onAction)
                var onTextAction = composer.rememberedValue()
                if (actionChanged || onTextAction === Composer.Empty) {
                    onTextAction = TextCallbackAdapter(onAction)
                    composer.updateRememberedValue(onTextAction)
                }
                // Context is a key because the launcher captures it; a new context gives a new
                // launcher.
                val freeChatChanged = composer.changedInstance(this.scope) or composer.changedInstance(chatViewState) or composer.changedInstance(context)
                var onFreeChat = composer.rememberedValue()
                if (freeChatChanged || onFreeChat === Composer.Empty) {
                    onFreeChat = TopicPostLauncher(this.scope, chatViewState, context)
                    composer.updateRememberedValue(onFreeChat)
                }
                // Keyed like the free-chat launcher, but a separate remembered slot holds the
                // topic launcher.
                val topicChanged = composer.changedInstance(this.scope) or composer.changedInstance(chatViewState) or composer.changedInstance(context)
                var onTopicSelected = composer.rememberedValue()
                if (topicChanged || onTopicSelected === Composer.Empty) {
                    onTopicSelected = StatementLauncher(this.scope, chatViewState, context)
                    composer.updateRememberedValue(onTopicSelected)
                }
                StartFlowContent(
                    chatHint = chatHint,
                    chatHintLines = lineCount,
                    onPromptClick = onPromptClick as () -> Unit,
                    onAction = onTextAction as (Any?) -> Unit,
                    onFreeChat = onFreeChat as (Any?, Any?) -> Unit,
                    onTopicSelected = onTopicSelected as (Any?, Any?) -> Unit,
                    modifier = startModifier,
                    bottomPadding = 0f,
                    composer = composer,
                    composerScopeKey = 0,
                )
                composer.endReplaceGroup()
            }
        }
    }
}
