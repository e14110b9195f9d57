/*
 * Both an action and a UiEffect; the reducer copies its status into recoveryStatus only when the
 * state is EmailLoginState.
 */
package auth.events

import redux.UiEffect

data class UpdateRecoveryRequestStatus(val requestStatus: RegistrationStatus) : AuthAction, UiEffect
