/*
 * Turns the AI companion's clear-chat outcomes into analytics events. The confirm result and the
 * fail reason each become a lowercase string that their event carries, and success sends a
 * prebuilt event. All three track calls pass null as the tracker's second argument. The
 * trackClearChatConfirm, trackClearChatFailure and trackClearChatSuccess forms forward unchanged
 * to the three methods above them.
 */
package app.factory

import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction
import priviza.analytics.PriviZaClearHistoryConfirmTapEvent
import priviza.analytics.PriviZaHistoryClearFailEvent
import priviza.analytics.PriviZaHistoryClearSuccessEvent

/**
 * The AI companion's analytics: [tracker] for single events, and the clear-chat events, whose
 * screen name the events fix to the chat screen whatever the source.
 */
class PriviZaAnalytics(val tracker: AnalyticsTracker) {

    fun trackClearChatConfirmResult(result: PriviZaAction.ClearChatConfirmResult, source: PriviZaAction.Source) {
        // With no else branch, this when compiles only while CLEAR and CANCEL cover every result,
        // so a new result needs its own string here.
        val value = when (result) {
            PriviZaAction.ClearChatConfirmResult.CLEAR -> "clear"
            PriviZaAction.ClearChatConfirmResult.CANCEL -> "cancel"
        }
        tracker.track(PriviZaClearHistoryConfirmTapEvent(value), null)
    }

    fun trackClearChatSucceeded(source: PriviZaAction.Source) {
        // Success carries no value, so the prebuilt historyClearSuccess event is sent as is.
        tracker.track(PriviZaHistoryClearSuccessEvent.historyClearSuccess, null)
    }

    fun trackClearChatFailed(reason: PriviZaAction.ClearChatFailReason, source: PriviZaAction.Source) {
        // For example, NO_INTERNET is sent as "no_internet"; as above, a new reason needs a branch
        // before this compiles.
        val value = when (reason) {
            PriviZaAction.ClearChatFailReason.BACKEND -> "backend"
            PriviZaAction.ClearChatFailReason.NO_INTERNET -> "no_internet"
        }
        tracker.track(PriviZaHistoryClearFailEvent(value), null)
    }

    /** The clear-chat events in the form ClearChatEffects calls them. */
    fun trackClearChatConfirm(action: PriviZaAction.ClearChatConfirmResult, source: PriviZaAction.Source) =
        trackClearChatConfirmResult(action, source)

    fun trackClearChatFailure(reason: PriviZaAction.ClearChatFailReason, source: PriviZaAction.Source) =
        trackClearChatFailed(reason, source)

    fun trackClearChatSuccess(source: PriviZaAction.Source) = trackClearChatSucceeded(source)
}
