/*
 * Each invocation dispatches LogInClicked, with no payload, through the action dispatcher held by
 * the injected dependencies.
 */
package app.referral.ui

import app.referral.ReferralAction
import com.jalvivo.obvibex.moretab.screens.referral.ReferralDependencies

internal class LogInEffectEmitterA(
    private val mapper: ReferralDependencies,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ReferralAction.LogInClicked)
    }
}
