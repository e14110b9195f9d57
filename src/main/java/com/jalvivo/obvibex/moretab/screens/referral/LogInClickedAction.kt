/*
 * Wraps a Loaded state so that invoking this object runs that state's registerClicked action.
 */
package com.jalvivo.obvibex.moretab.screens.referral

class LogInClickedAction(
    private val loaded: ReferralProgramState.Loaded,
) {
    suspend operator fun invoke() = loaded.registerClicked.action()
}
