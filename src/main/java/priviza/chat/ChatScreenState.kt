/*
 * Models the chat screen as a closed set of five immutable states, each bundling the data to
 * render with the ActionFlow-wrapped suspend callbacks the UI invokes. Every variant overrides the
 * nine shared interface members, so UI code can fire common actions such as clearing the chat or
 * selecting a topic without checking which state is current. Variant-specific data and extra
 * callbacks sit only on Loaded and Error, so reaching them requires narrowing the state first.
 * Every property is a val, so a change of state means building a new instance.
 */
package priviza.chat

import com.jalvivo.obvibex.domain.core.error.ErrorType
import actions.ActionFlow

/**
 * Being sealed, a when over this type can be exhaustive over Initial, Loading, Loaded, Clearing
 * and Error; adding a variant makes every such exhaustive when handle it, and the new class must
 * supply all nine shared members.
 */
internal sealed interface ChatScreenState {
    /**
     * The wrapped lambdas are suspend functions, so invoking them needs a coroutine; most take no
     * argument, while topic and statement selection carry an event payload.
     */
    val screenViewed: ActionFlow<suspend () -> Unit>
    val navigateToInfoSupport: ActionFlow<suspend () -> Unit>
    val clearChatMenuClick: ActionFlow<suspend () -> Unit>
    val clearChatClick: ActionFlow<suspend () -> Unit>
    val clearChatDialogDismissed: ActionFlow<suspend () -> Unit>
    val startFlowShown: ActionFlow<suspend () -> Unit>
    val onTopicSelect: ActionFlow<suspend (TopicSelectedEventData) -> Unit>
    val onStatementSelect: ActionFlow<suspend (StatementSelectedEventData) -> Unit>
    /**
     * A plain value rather than a callback, so it is fixed for a given state instance and must be
     * carried over by hand whenever a new state is built.
     */
    val isBottomTab: Boolean

    /**
     * Initial, Loading and Clearing hold only the shared members, so they differ by type alone;
     * data class equals also checks the class, so instances of different variants with identical
     * fields never compare equal.
     */
    data class Initial(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val navigateToInfoSupport: ActionFlow<suspend () -> Unit>,
        override val clearChatMenuClick: ActionFlow<suspend () -> Unit>,
        override val clearChatClick: ActionFlow<suspend () -> Unit>,
        override val clearChatDialogDismissed: ActionFlow<suspend () -> Unit>,
        override val startFlowShown: ActionFlow<suspend () -> Unit>,
        override val onTopicSelect: ActionFlow<suspend (TopicSelectedEventData) -> Unit>,
        override val onStatementSelect: ActionFlow<suspend (StatementSelectedEventData) -> Unit>,
        override val isBottomTab: Boolean,
    ) : ChatScreenState

    data class Loading(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val navigateToInfoSupport: ActionFlow<suspend () -> Unit>,
        override val clearChatMenuClick: ActionFlow<suspend () -> Unit>,
        override val clearChatClick: ActionFlow<suspend () -> Unit>,
        override val clearChatDialogDismissed: ActionFlow<suspend () -> Unit>,
        override val startFlowShown: ActionFlow<suspend () -> Unit>,
        override val onTopicSelect: ActionFlow<suspend (TopicSelectedEventData) -> Unit>,
        override val onStatementSelect: ActionFlow<suspend (StatementSelectedEventData) -> Unit>,
        override val isBottomTab: Boolean,
    ) : ChatScreenState

    /**
     * The only variant with session, channel, user and draft values and with the input and
     * generation callbacks; equality and hashing cover all of them, so a state that differs only
     * in draftText is unequal to the previous one.
     */
    data class Loaded(
        val sessionId: String,
        val channelId: String,
        val userName: String,
        val draftText: String,

        /** Whether the user has been requested for the main chat input focus during current presentation instance. */
        val hasRequestedInputFocusThisSession: Boolean,
        val chatTextInputIsBlocked: Boolean,
        val onDraftChanged: ActionFlow<suspend (String) -> Unit>,
        val onCancelAppearScreenView: ActionFlow<suspend (String) -> Unit>,
        val onStopGenerationClick: ActionFlow<suspend (StopGenerationEventData) -> Unit>,
        val onInputFocusRequested: ActionFlow<suspend () -> Unit>,
        val onStartFlowViewed: ActionFlow<suspend () -> Unit>,
        val retryGenerationClick: ActionFlow<suspend (RetryGenerationEventData) -> Unit>,
        val onChatBlocked: ActionFlow<suspend () -> Unit>,
        val onBlockedChatInfoViewed: ActionFlow<suspend () -> Unit>,
        val onErrorScreenViewed: ActionFlow<suspend (ErrorType) -> Unit>,
        val onErrorRetryClicked: ActionFlow<suspend (ErrorType) -> Unit>,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val navigateToInfoSupport: ActionFlow<suspend () -> Unit>,
        override val clearChatMenuClick: ActionFlow<suspend () -> Unit>,
        override val clearChatClick: ActionFlow<suspend () -> Unit>,
        override val clearChatDialogDismissed: ActionFlow<suspend () -> Unit>,
        override val startFlowShown: ActionFlow<suspend () -> Unit>,
        override val onTopicSelect: ActionFlow<suspend (TopicSelectedEventData) -> Unit>,
        override val onStatementSelect: ActionFlow<suspend (StatementSelectedEventData) -> Unit>,
        override val isBottomTab: Boolean,
    ) : ChatScreenState

    data class Clearing(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val navigateToInfoSupport: ActionFlow<suspend () -> Unit>,
        override val clearChatMenuClick: ActionFlow<suspend () -> Unit>,
        override val clearChatClick: ActionFlow<suspend () -> Unit>,
        override val clearChatDialogDismissed: ActionFlow<suspend () -> Unit>,
        override val startFlowShown: ActionFlow<suspend () -> Unit>,
        override val onTopicSelect: ActionFlow<suspend (TopicSelectedEventData) -> Unit>,
        override val onStatementSelect: ActionFlow<suspend (StatementSelectedEventData) -> Unit>,
        override val isBottomTab: Boolean,
    ) : ChatScreenState

    /**
     * error is nullable, so code showing this state must cope with a missing Throwable;
     * reloadClick and onFullScreenErrorViewed exist only here, so the shared interface cannot
     * reach them.
     */
    data class Error(
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val navigateToInfoSupport: ActionFlow<suspend () -> Unit>,
        override val clearChatMenuClick: ActionFlow<suspend () -> Unit>,
        override val clearChatClick: ActionFlow<suspend () -> Unit>,
        override val clearChatDialogDismissed: ActionFlow<suspend () -> Unit>,
        override val startFlowShown: ActionFlow<suspend () -> Unit>,
        override val onTopicSelect: ActionFlow<suspend (TopicSelectedEventData) -> Unit>,
        override val onStatementSelect: ActionFlow<suspend (StatementSelectedEventData) -> Unit>,
        override val isBottomTab: Boolean,
        val reloadClick: ActionFlow<suspend () -> Unit>,
        val error: Throwable?,
        val onFullScreenErrorViewed: ActionFlow<suspend () -> Unit>,
    ) : ChatScreenState
}
