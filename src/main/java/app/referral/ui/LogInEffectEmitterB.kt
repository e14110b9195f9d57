/*
 * Each invocation dispatches LogInPopUpDismissed, with no payload, through the dependencies'
 * action dispatcher.
 */
package app.referral.ui

import app.referral.ReferralAction
import com.jalvivo.obvibex.moretab.screens.referral.ReferralDependencies

internal class LogInEffectEmitterB(
    private val mapper: ReferralDependencies,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ReferralAction.LogInPopUpDismissed)
    }
}
