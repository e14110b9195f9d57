/*
 * Models the screen as a sealed hierarchy, so a consumer can branch exhaustively over Loaded,
 * Locked, Error and the three mapper forms LoadedState, LockedState and ErrorState. The base class
 * holds the flags, avatar and four click flows that every state carries, and each subclass adds
 * its own data and flows. The mapper forms store values under their own parameter names and expose
 * the field names of Loaded, Locked or Error through getters that forward to them. Those getters
 * are not overrides, so they can only be read through the concrete type. Only the mapper forms
 * offer suspend helpers that run their flows, and these must be called from a coroutine.
 */
package soltebex

import com.jalvivo.obvibex.domain.core.error.ErrorType
import actions.ActionFlow
import app.today.soltebex.TodayItemState
import app.user.mapping.Avatar
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Every base field is open and each subclass either overrides it or passes a value up, so reading
 * through SolteBexViewState yields the subclass's value. LoadedState, LockedState and ErrorState
 * pass false for isIntercomChatShown and do not override it, so for them it is always false.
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
     * Defaults to false. ErrorState keeps this default, so its support flag is always false; every
     * other subclass overrides it with a constructor value or a forwarding getter.
     */
    open val isSupportShown: Boolean
        get() = false

    /**
     * The primary constructor takes every field, with isSupportShown defaulting to false and
     * fullContentViewed to null, so callers that omit them get exactly those values.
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
         * The shorter constructor fixes isIntercomChatShown to false, fullContentViewed to null
         * and isSupportShown to its default false. It fills intercomClicked and
         * braceletsContainerClicked with ActionFlows built from null and an empty lambda, so
         * callers of this constructor cannot supply their own handlers for those two clicks.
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
     * Every click and callback flow is required; isSupportShown is the only parameter with a
     * default, which is false.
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
     * The base receives false for isIntercomChatShown whatever is passed here. This class
     * overrides the property, though, so reading it on an Error returns the constructor value,
     * which defaults to false. intercomClicked defaults to an ActionFlow built from null and an
     * empty lambda.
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

    /**
     * The loaded plan in the form [SolteBexStateMapper] builds it. Its arguments stand for the
     * fields of [Loaded], in its order: userName is the B2B chat flag, isList the support flag,
     * noContent the feedback review flag, openAllThemes the viewed callback, activateSingle /
     * addPack / activateDefault the B2B chat, support and Intercom clicks, reloadFlow the band
     * container click, openChat the profile click, openBand the notification permission result,
     * openKegelPolicy the band hint dismissal and openMeditationInfo the band hint preview click.
     */
    data class LoadedState(
        val items: List<TodayItemState>,
        val userName: Boolean,
        val isList: Boolean = false,
        val avatar: Avatar?,
        val noContent: Boolean,
        val openAllThemes: ActionFlow<suspend () -> Unit>,
        val activateSingle: ActionFlow<suspend () -> Unit>,
        val addPack: ActionFlow<suspend () -> Unit>,
        val activateDefault: ActionFlow<suspend () -> Unit>,
        val reloadFlow: ActionFlow<suspend () -> Unit>,
        val openChat: ActionFlow<suspend () -> Unit>,
        val openBand: ActionFlow<suspend (Boolean) -> Unit> = ActionFlow(null) { },
        val openKegelPolicy: ActionFlow<suspend (Boolean) -> Unit> = ActionFlow(null) { },
        val openMeditationInfo: ActionFlow<suspend () -> Unit> = ActionFlow(null) { },
    ) : SolteBexViewState(
        isFensaRiaShown = userName,
        isIntercomChatShown = false,
        userAvatar = avatar,
        fensaRiaClicked = activateSingle,
        supportClicked = addPack,
        intercomClicked = activateDefault,
        profileClicked = openChat
    ) {
        // A body property of a data class, so it is not part of equals or copy; those act on
        // isList, and this getter follows. For example, copy(isList = true) makes it return true.
        override val isSupportShown: Boolean
            get() = isList

        // Forwards noContent, so a LoadedState built with noContent = true reports
        // showFeedbackReview as true.
        val showFeedbackReview: Boolean
            get() = noContent

        // Returns the openAllThemes instance itself, so both names reach the same flow.
        val viewed: ActionFlow<suspend () -> Unit>
            get() = openAllThemes

        // Returns the reloadFlow instance itself.
        val braceletsContainerClicked: ActionFlow<suspend () -> Unit>
            get() = reloadFlow

        // Returns openBand, which defaults to an ActionFlow built from null and an empty lambda;
        // onContentShown sends the permission result through it.
        val notificationPermissionGranted: ActionFlow<suspend (Boolean) -> Unit>
            get() = openBand

        // Returns openKegelPolicy, with the same empty-lambda default as openBand.
        val bandHintDismissed: ActionFlow<suspend (Boolean) -> Unit>
            get() = openKegelPolicy

        // Returns openMeditationInfo, with the same empty-lambda default.
        val bandHintCardPreviewClicked: ActionFlow<suspend () -> Unit>
            get() = openMeditationInfo

        /** Reports the notification permission once the content is shown (Android 13 and up). */
        suspend fun onContentShown(context: Context) {
            // Below API level 33 (TIRAMISU) the method does nothing and the flow is never run by
            // it, because POST_NOTIFICATIONS is a runtime permission only from that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Sends true only when checkSelfPermission returns PERMISSION_GRANTED; a
                // PERMISSION_DENIED result sends false.
                notificationPermissionGranted.action(
                    context.checkSelfPermission(
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                )
            }
        }
    }

    /**
     * The locked plan in the form [SolteBexStateMapper] builds it, standing for [Locked]:
     * isB2BTelneTo is the B2B chat flag, isPurchaseButtonVisible the support flag, showPaywallFlow
     * the unlock click, monthlySubscriptionClickedFlow the locked content viewed callback, then the
     * B2B chat, support and Intercom clicks, and openChat the profile click.
     */
    data class LockedState(
        val isB2BTelneTo: Boolean,
        val isPurchaseButtonVisible: Boolean,
        val avatar: Avatar?,
        val showPaywallFlow: ActionFlow<suspend () -> Unit>,
        val monthlySubscriptionClickedFlow: ActionFlow<suspend () -> Unit>,
        val annualSubscriptionClickedFlow: ActionFlow<suspend () -> Unit>,
        val singlePurchaseClickedFlow: ActionFlow<suspend () -> Unit>,
        val culteraDialogClicked: ActionFlow<suspend () -> Unit>,
        val openChat: ActionFlow<suspend () -> Unit>,
    ) : SolteBexViewState(
        isFensaRiaShown = isB2BTelneTo,
        isIntercomChatShown = false,
        userAvatar = avatar,
        fensaRiaClicked = annualSubscriptionClickedFlow,
        supportClicked = singlePurchaseClickedFlow,
        intercomClicked = culteraDialogClicked,
        profileClicked = openChat
    ) {
        /**
         * Forwards isPurchaseButtonVisible, so a LockedState built with it true reports
         * isSupportShown as true through the base type as well.
         */
        override val isSupportShown: Boolean
            get() = isPurchaseButtonVisible

        /**
         * Returns the showPaywallFlow instance itself; onUnlockClicked runs it.
         */
        val unlockClicked: ActionFlow<suspend () -> Unit>
            get() = showPaywallFlow

        /**
         * Returns the monthlySubscriptionClickedFlow instance itself; trackViewed runs it.
         */
        val lockedContentViewed: ActionFlow<suspend () -> Unit>
            get() = monthlySubscriptionClickedFlow

        /**
         * Runs the action of lockedContentViewed with no argument and returns whatever that call
         * returns.
         */
        suspend fun trackViewed() = lockedContentViewed.action()

        /**
         * Runs the action of unlockClicked, that is of showPaywallFlow, with no argument.
         */
        suspend fun onUnlockClicked() = unlockClicked.action()
    }

    /**
     * The error in the form [SolteBexStateMapper] builds it, standing for [Error]: type is the
     * error type, reloadFlow the error received callback, openADStudy the reload click, then the
     * B2B chat and support clicks, and openChat the profile click.
     */
    data class ErrorState(
        val type: ErrorType,
        val isB2BTelneTo: Boolean,
        val avatar: Avatar?,
        val reloadFlow: ActionFlow<suspend () -> Unit>,
        val openADStudy: ActionFlow<suspend () -> Unit>,
        val openRecommendations: ActionFlow<suspend () -> Unit>,
        val openODInfluence: ActionFlow<suspend () -> Unit>,
        val openChat: ActionFlow<suspend () -> Unit>,
    ) : SolteBexViewState(
        isFensaRiaShown = isB2BTelneTo,
        isIntercomChatShown = false,
        userAvatar = avatar,
        fensaRiaClicked = openRecommendations,
        supportClicked = openODInfluence,
        intercomClicked = ActionFlow(null) { },
        profileClicked = openChat
    ) {
        // Forwards type unchanged.
        val errorType: ErrorType
            get() = type

        // Returns the reloadFlow instance itself; onErrorShown runs it.
        val errorReceived: ActionFlow<suspend () -> Unit>
            get() = reloadFlow

        // Returns the openADStudy instance itself; onRetryClicked runs it.
        val reloadClicked: ActionFlow<suspend () -> Unit>
            get() = openADStudy

        // Runs the action of reloadClicked, that is of openADStudy, with no argument.
        suspend fun onRetryClicked() = reloadClicked.action()

        // Runs the action of errorReceived, that is of reloadFlow, with no argument.
        suspend fun onErrorShown() = errorReceived.action()
    }
}
