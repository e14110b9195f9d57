/*
 * Selects the authorizeDeviceOnSessionStart state: true only when device auth is still Initial and
 * the agreement status is Accepted; either one alone gives false.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import user.AgreementAcceptance

class IsInitialAndAuthorizedCondition : (GlobalState) -> Boolean {
    override fun invoke(
        globalState: GlobalState
    ): Boolean {
        return globalState.userState.userSessionState.deviceAuthState is AuthState.Initial &&
                globalState.userState.agreementStatus is AgreementAcceptance.Accepted
    }
}
