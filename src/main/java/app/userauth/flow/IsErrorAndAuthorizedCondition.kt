package app.userauth.flow

import app.chat.factory.GlobalState
import user.AgreementAcceptance

class IsErrorAndAuthorizedCondition : (GlobalState) -> Boolean {
    override fun invoke(
        globalState: GlobalState
    ): Boolean {
        // Needs both a failed device auth and an Accepted agreement; either one alone gives false.
        return globalState.userState.userSessionState.deviceAuthState is AuthState.Error &&
                globalState.userState.agreementStatus is AgreementAcceptance.Accepted
    }
}
