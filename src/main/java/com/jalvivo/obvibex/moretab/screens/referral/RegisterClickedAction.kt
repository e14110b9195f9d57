/*
 * Closes the log-in sheet immediately, then runs the Loaded state's logInClicked action.
 */
package com.jalvivo.obvibex.moretab.screens.referral

class RegisterClickedAction(
    private val fragment: ReferralProgramLogInFragment,
    private val loaded: ReferralProgramState.Loaded,
) {
    suspend operator fun invoke() {
        fragment.dismissNow()
        loaded.logInClicked.action()
    }
}
