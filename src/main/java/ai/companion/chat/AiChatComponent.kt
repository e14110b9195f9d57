/*
 * Renders the assistant chat screen inside a styled container and runs scroll side effects for it.
 * AiChatComponent reads the session's channel and current user and remembers a selected-id set, an
 * at-bottom flag and two derived states. It also builds text styles from the theme and hands
 * everything to AiChatContent as the container's content. Remembered values are matched by
 * position, so they are read in the same order on every pass. ScrollToCancelWaitingEffect is a
 * separate composable that scrolls the list past a given index while the typing indicator is
 * visible.
 */
package ai.companion.chat

import app.ui.color.AppColors
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.chat.input.AiAssistantUiState
import app.theme.LocaleTheme
import app.ui.color.LongValues
import chat.ui.AiChatMessageListStyle
import com.jalvivo.obvibex.featureaicompanion.uicomponents.chat.AiAssistantState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.BorderStroke

public fun AiChatComponent(
    aiChatState: AiAssistantUiState,
    subscriptionState: AiBotSubscriptionState?,
    modifier: Modifier?,
    initialIndex: Int,
    onMessageIdSelected: ((Message) -> Unit)?,
    onCancelClick: (String) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer = composer.startRestartGroup(1140975225)
    var sigHash = changed
    // Each parameter owns two bits of the mask: the higher one when the composer reports it
    // changed, the lower one when not. changedInstance compares by identity and is used for the
    // state object and both callbacks.
    sigHash =
        sigHash or if (composer.changedInstance(aiChatState)) 0x4 else 0x2
    sigHash =
        sigHash or if (composer.changed(subscriptionState)) 0x20 else 0x10
    sigHash =
        sigHash or if (composer.changed(modifier)) 0x100 else 0x80
    sigHash =
        sigHash or if (composer.changed(initialIndex)) 0x800 else 0x400
    sigHash =
        sigHash or if (composer.changedInstance(onMessageIdSelected)) 0x4000 else 0x2000
    sigHash =
        sigHash or if (composer.changedInstance(onCancelClick)) 0x20000 else 0x10000
    val dirty = sigHash
    // The body runs unless every parameter set its lower bit, bit 0 of changed is clear and the
    // composer is skipping. Otherwise the previous output is kept.
    if (((dirty and 0x12493) != 0x12492 || !composer.skipping)) {
        val defaults = AiChatMessageListStyle.create(composer)
        val boldTextStyle = defaults.boldTextStyle

        // The current user is collected as a State, so a new user value recomposes this group.
        val currentUserStateObj = aiChatState.session.currentUser.collectAsState(composer, 0)
        val bindChannel: Channel = aiChatState.session.channel()

        // Without a subscription state, the assistant counts as IDLE, and the generating id,
        // typing and cancel-waiting values stay null.
        val assistantStatus = subscriptionState?.assistantState ?: AiAssistantState.IDLE
        val generatingMessageId = subscriptionState?.generatingMessageId
        // Remembered once: starts with the id of the last message already in the channel
        var selectedItemIdsObj = composer.rememberedValue()
        if (selectedItemIdsObj == Composer.Empty) {
            val ids = LinkedHashSet<String>()
            selectedItemIdsObj = ids
            val lastId = bindChannel.messages.lastOrNull()?.id
            if (lastId != null) {
                ids.add(lastId)
            }
            composer.updateRememberedValue(selectedItemIdsObj)
        }
        // The same set instance is handed to AiChatContent on every pass, so entries added to it
        // outlive recompositions.
        val selectedItemIds = selectedItemIdsObj as MutableSet<String>
        val showCancelWaitingMessage = subscriptionState?.showCancelWaiting
        val showTypingIndicator = subscriptionState?.showTypingIndicator

        // A new stateKey replaces the at-bottom state with a fresh one set to false; otherwise the
        // stored state is reused.
        val stateKeyChanged = composer.changed(aiChatState.stateKey)
        var isAtBottomObj = composer.rememberedValue()
        if (stateKeyChanged || isAtBottomObj == Composer.Empty) {
            isAtBottomObj = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(isAtBottomObj)
        }
        val isAtBottomState = isAtBottomObj as MutableState<Boolean>
        val versionA = showCancelWaitingMessage
        val versionB = isAtBottomState
        val versionC = bindChannel
        val versionD = currentUserStateObj
        // Boolean or in Kotlin does not short-circuit, so every changed() call runs on each pass
        // and the slot layout stays stable. The first term tests the "changed" bit of
        // onMessageIdSelected's pair.
        val changedDeps = ((dirty and 0xe000) == 0x4000) or composer.changed(versionA) or composer.changed(versionB) or
                composer.changed(versionC) or composer.changed(versionD)
        val cachedLambda = composer.rememberedValue()
        // The coroutine lambda is rebuilt when any input changed or nothing is stored yet, so it
        // captures the current channel, user state, at-bottom state and callback.
        val effectLambda = if (changedDeps || cachedLambda == Composer.Empty) {
            val newLambda =
                AiChatLastUserMessageCoroutine(
                    showCancelWaitingMessage = showCancelWaitingMessage,
                    channel = bindChannel,
                    onMessageIdSelected = onMessageIdSelected,
                    isAtBottomState = isAtBottomState,
                    currentUserState = currentUserStateObj
                )
            composer.updateRememberedValue(newLambda)
            newLambda
        } else cachedLambda
        // Launched as an effect keyed on showCancelWaitingMessage.
        LaunchedEffect(composer, showCancelWaitingMessage, effectLambda as Function2<*, *, *>)

        val messages: List<Message> = bindChannel.messages
        val currentUser = currentUserStateObj.value as User?
        val messageStateData = composer.changed(messages) or composer.changed(currentUser)
        val cachedMapped = composer.rememberedValue()
        // derivedStateOf recomputes only when snapshot state it reads changes. The derived state
        // itself is replaced when the message list or the current user differs.
        val messageState = (if (messageStateData || cachedMapped == Composer.Empty) {
            val newMapped = derivedStateOf(WelreRioViewStateMapper(channel = bindChannel))
            composer.updateRememberedValue(newMapped)
            newMapped
        } else cachedMapped) as State<*>

        val statusMessages: List<Message> = bindChannel.messages
        // Comparing the ordinal means any change of assistant state, like a change of the message
        // list, rebuilds the derived state below.
        val statusChanged = composer.changed(assistantStatus.ordinal)
        val assistantStateData = composer.changed(statusMessages) or statusChanged
        val cachedAssistantState = composer.rememberedValue()
        val assistantMessageState = (if (assistantStateData || cachedAssistantState == Composer.Empty) {
            val newState = derivedStateOf(AssistantMessageStateProducer(assistantStatus, bindChannel, currentUserStateObj))
            composer.updateRememberedValue(newState)
            newState
        } else cachedAssistantState) as State<*>

        // The four styles pair the list style's text styles with either the message or the system
        // text color.
        val titleTextStyle = defaults.messageTextStyle.copy(color = defaults.messageTextColor)
        val speakingTextStyle = boldTextStyle.copy(color = defaults.messageTextColor)
        val errorTextStyle = defaults.systemMessageTextStyle.copy(color = defaults.systemMessageTextColor)
        val lastMessageTextStyle = boldTextStyle.copy(color = defaults.systemMessageTextColor)
        val paletteName = LocaleTheme.colorsLocal
        // AppColors comes from the LocaleTheme composition local and is read again below for the
        // selected and self-text colors.
        val onSecondaryColor = (composer.consume(paletteName) as AppColors).getOnSecondary()

        val chatShapes = ty1.f2_2.a(ty1.f2_2.a_2.a(), RoundedCornerShape(24))
        val recordingIndicatorDefaults = ty1.x1_2.a_2.a(false, null, null, null, composer, 24576, 15)
        val defaultColor = Color.Transparent
        val borderWidth = 0f
        // Both styles take titleTextStyle and a zero-width transparent BorderStroke. The second
        // passes messageBackgroundColor where the first passes the transparent color.
        val recordingIndicatorEnabled = ty1.x1_2.a(
            recordingIndicatorDefaults, titleTextStyle, defaultColor,
            BorderStroke(borderWidth, defaultColor), null, null, 131046
        )
        val micButtonTextStyle = ty1.x1_2.a(
            ty1.x1_2.a_2.b(false, null, null, null, composer, 24576, 15), titleTextStyle,
            defaults.messageBackgroundColor, BorderStroke(borderWidth, defaultColor), null, null, 131046
        )

        val messageInputStyle = ty1.a2_2.a(ty1.a2_2.a_2.a(composer), 0L, 0L, 0L, 0L, defaults.backgroundColor, (composer.consume(paletteName) as AppColors).getSelected(), 0L, (composer.consume(paletteName) as AppColors).getSelfText(), 0L, -2241)

        // The content lambda is remembered under a fixed key. The mapped message state goes in as
        // activeListState and the assistant message state as lazyListStateState.
        ty1.e1_2.a(
            false, false, null,
            messageInputStyle, null, null, chatShapes, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, false, null, false, micButtonTextStyle, recordingIndicatorEnabled, null, null, null, null, null, null,
            null, null, null,
            rememberComposableLambda(
                -1274716439,
                AiChatContent(
                    aiAssistantState = aiChatState,
                    initialIndex = initialIndex,
                    showTypingIndicator = showTypingIndicator,
                    messageIdToAnimate = generatingMessageId,
                    showCancelWaitingMessage = showCancelWaitingMessage,
                    modifier = modifier,
                    defaults = defaults,
                    sepToShowStyle = errorTextStyle,
                    systemRestartStyle = lastMessageTextStyle,
                    onSecondaryColorState = onSecondaryColor,
                    activeListState = messageState,
                    lazyListStateState = assistantMessageState,
                    selectedItemIds = selectedItemIds,
                    errMessageStyle = titleTextStyle,
                    lastMessageStyle = speakingTextStyle,
                    subscriptionState = subscriptionState,
                    channel = bindChannel,
                    currentUserState = currentUserStateObj,
                    onCancelClick = onCancelClick
                ),
                composer
            ),
            composer,
            0, 0, 0, 2147483071, 0x3FE7FF
        )
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the registered
    // lambda calls the component again with the same arguments and the original changed bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AiAssistantContentLambda(
            aiChatState,
            subscriptionState,
            modifier,
            initialIndex,
            onMessageIdSelected,
            onCancelClick,
            changed
        ))
    }
}

public fun ScrollToCancelWaitingEffect(
    showCancelWaiting: Boolean?,
    state: AiChatScrollState,
    index: Int,
    composer: Composer,
    changed: Int
) {
    val composer = composer.startRestartGroup(-1766206233)
    // Same two-bit scheme: 0x4/0x2 for showCancelWaiting, 0x20/0x10 for state and 0x100/0x80 for
    // index.
    var dirty = (if (composer.changed(showCancelWaiting)) 0x4 else 0x2) or changed
    dirty = dirty or if (composer.changed(state)) 0x20 else 0x10
    dirty = dirty or if (composer.changed(index)) 0x100 else 0x80
    if (((dirty and 0x93) != 0x92 || !composer.skipping)) {
        // True when any parameter's pair reports a change, which forces a new lambda capturing the
        // current state and index.
        val changedKeys = ((dirty and 0xe) == 0x4) or ((dirty and 0x70) == 0x20) or ((dirty and 0x380) == 0x100)
        var effect = composer.rememberedValue()
        if (changedKeys || effect == Composer.Empty) {
            // Scrolls past the item at [index] while the typing indicator is visible and the list is not at the bottom
            val scrollEffect: suspend CoroutineScope.() -> Unit = {
                if (showCancelWaiting == true) {
                    val isAtBottom = state.isAtBottom
                    val listState = state.lazyListState
                    if (!isAtBottom) {
                        val visibleItems = listState.layoutInfo.visibleItemsInfo
                        // The indicator is found by its item key among the currently visible items
                        // only.
                        val hasIndicator = visibleItems.any { it.key == "typing-indicator" }
                        if (hasIndicator) {
                            // index + 1 is passed. Nothing happens when showCancelWaiting is false
                            // or null, the list is at the bottom, or the indicator is off screen.
                            listState.f(index + 1, 0)
                        }
                    }
                }
            }
            effect = scrollEffect
            composer.updateRememberedValue(effect)
        }

        val modelKey: Boolean? = showCancelWaiting
        LaunchedEffect(composer, modelKey, effect as Function2<*, *, *>)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // On restart the effect is invoked again with the same arguments.
        scope.updateScope(ComposableStateLambda(showCancelWaiting, state, index, changed))
    }
}
