package soltebex

import com.jalvivo.obvibex.domain.core.error.ErrorType
import actions.ActionFlow
import app.today.soltebex.TodayItemState
import app.user.mapping.Avatar

/**
 * Every subclass overrides these open properties with its own constructor values, so reads go
 * through the subclass, not the values passed up here.
 */
sealed class SolteBexViewState(
    open val isFensaRiaShown: Boolean,
    open val isIntercomChatShown: Boolean,
    open val userAvatar: Avatar?,
    open val fensaRiaClicked: ActionFlow<suspend () -> Unit>,
    open val supportClicked: ActionFlow<suspend () -> Unit>,
    open val intercomClicked: ActionFlow<suspend () -> Unit>,
    open val profileClicked: ActionFlow<suspend () -> Unit>,
) {

    /**
     * Not a base constructor parameter, so the base reports false; each subclass overrides it with
     * a constructor argument that also defaults to false.
     */
    open val isSupportShown: Boolean
        get() = false

    /**
     * fullContentViewed may be null, so callers must handle its absence.
     */
    data class Loaded(
        val items: List<TodayItemState>,
        override val isFensaRiaShown: Boolean,
        override val isSupportShown: Boolean = false,
        override val isIntercomChatShown: Boolean,
        override val userAvatar: Avatar?,
        val showFeedbackReview: Boolean,
        val fullContentViewed: ActionFlow<suspend () -> Unit>? = null,
        override val fensaRiaClicked: ActionFlow<suspend () -> Unit>,
        override val supportClicked: ActionFlow<suspend () -> Unit>,
        override val intercomClicked: ActionFlow<suspend () -> Unit>,
        override val profileClicked: ActionFlow<suspend () -> Unit>,
        val braceletsContainerClicked: ActionFlow<suspend () -> Unit>,
        val notificationPermissionGranted: ActionFlow<suspend (Boolean) -> Unit>,
        val bandHintDismissed: ActionFlow<suspend (Boolean) -> Unit>,
        val bandHintCardPreviewClicked: ActionFlow<suspend () -> Unit>,
    ) : SolteBexViewState(
        isFensaRiaShown = isFensaRiaShown,
        isIntercomChatShown = isIntercomChatShown,
        userAvatar = userAvatar,
        fensaRiaClicked = fensaRiaClicked,
        supportClicked = supportClicked,
        intercomClicked = intercomClicked,
        profileClicked = profileClicked
    ) {

        /**
         * Shorter constructor: intercom chat is hidden, fullContentViewed is null, and
         * intercomClicked and braceletsContainerClicked get empty handlers, so those actions do
         * nothing.
         */
        @Suppress("LongParameterList")
        constructor(
            items: List<TodayItemState>,
            isFensaRiaShown: Boolean,
            userAvatar: Avatar?,
            showFeedbackReview: Boolean,
            fensaRiaClicked: ActionFlow<suspend () -> Unit>,
            supportClicked: ActionFlow<suspend () -> Unit>,
            profileClicked: ActionFlow<suspend () -> Unit>,
            notificationPermissionGranted: ActionFlow<suspend (Boolean) -> Unit>,
            bandHintDismissed: ActionFlow<suspend (Boolean) -> Unit>,
            bandHintCardPreviewClicked: ActionFlow<suspend () -> Unit>,
        ) : this(
            items = items,
            isFensaRiaShown = isFensaRiaShown,
            isIntercomChatShown = false,
            userAvatar = userAvatar,
            showFeedbackReview = showFeedbackReview,
            fullContentViewed = null,
            fensaRiaClicked = fensaRiaClicked,
            supportClicked = supportClicked,
            intercomClicked = ActionFlow(null) { },
            profileClicked = profileClicked,
            braceletsContainerClicked = ActionFlow(null) { },
            notificationPermissionGranted = notificationPermissionGranted,
            bandHintDismissed = bandHintDismissed,
            bandHintCardPreviewClicked = bandHintCardPreviewClicked,
        )
    }

    /**
     * Locked has no item list; unlockClicked and lockedContentViewed are its only extra actions.
     */
    data class Locked(
        override val isFensaRiaShown: Boolean,
        override val isSupportShown: Boolean = false,
        override val isIntercomChatShown: Boolean,
        override val userAvatar: Avatar?,
        val unlockClicked: ActionFlow<suspend () -> Unit>,
        val lockedContentViewed: ActionFlow<suspend () -> Unit>,
        override val fensaRiaClicked: ActionFlow<suspend () -> Unit>,
        override val supportClicked: ActionFlow<suspend () -> Unit>,
        override val intercomClicked: ActionFlow<suspend () -> Unit>,
        override val profileClicked: ActionFlow<suspend () -> Unit>,
    ) : SolteBexViewState(
        isFensaRiaShown = isFensaRiaShown,
        isIntercomChatShown = isIntercomChatShown,
        userAvatar = userAvatar,
        fensaRiaClicked = fensaRiaClicked,
        supportClicked = supportClicked,
        intercomClicked = intercomClicked,
        profileClicked = profileClicked
    )

    /**
     * The base always receives false for isIntercomChatShown, but reads use this class's own
     * property, which defaults to false and can be set true. intercomClicked defaults to an empty
     * handler.
     */
    data class Error(
        val errorType: ErrorType,
        override val isFensaRiaShown: Boolean,
        override val isSupportShown: Boolean = false,
        override val isIntercomChatShown: Boolean = false,
        override val userAvatar: Avatar?,
        val errorReceived: ActionFlow<suspend () -> Unit>,
        val reloadClicked: ActionFlow<suspend () -> Unit>,
        override val fensaRiaClicked: ActionFlow<suspend () -> Unit>,
        override val supportClicked: ActionFlow<suspend () -> Unit>,
        override val intercomClicked: ActionFlow<suspend () -> Unit> = ActionFlow(null) { },
        override val profileClicked: ActionFlow<suspend () -> Unit>,
    ) : SolteBexViewState(
        isFensaRiaShown = isFensaRiaShown,
        fensaRiaClicked = fensaRiaClicked,
        supportClicked = supportClicked,
        intercomClicked = intercomClicked,
        profileClicked = profileClicked,
        userAvatar = userAvatar,
        isIntercomChatShown = false
    )
}
