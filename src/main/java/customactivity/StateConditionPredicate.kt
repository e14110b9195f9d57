/*
 * A state predicate with two variants, chosen by the constructor integer. Variant 0 is true when
 * the custom activity history is Loaded and the device is connected. Any other value is true when
 * device authentication is in error and the user has accepted the agreement.
 */
package customactivity

import app.chat.factory.GlobalState
import app.userauth.flow.AuthState
import connectivity.isConnected
import user.AgreementAcceptance

internal class StateConditionPredicate(private val variant: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        return when (variant) {
            0 -> {
                val isLoadedHistory = state.healthMetricsState.customActivityState.historyState is HistoryState.Loaded
                val isConnected = state.connectionState.isConnected
                isLoadedHistory && isConnected
            }
            else -> {
                val userState = state.userState
                val isSessionAuthInError = userState.userSessionState.deviceAuthState is AuthState.Error
                isSessionAuthInError && userState.agreementStatus is AgreementAcceptance.Accepted
            }
        }
    }
}
