/*
 * Each invocation dispatches RegisterClicked, with no payload, through the action dispatcher of
 * the injected dependencies.
 */
package app.referral.ui

import app.referral.ReferralAction
import com.jalvivo.obvibex.moretab.screens.referral.ReferralDependencies

internal class LogInEffectEmitterC(
    private val mapper: ReferralDependencies,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ReferralAction.RegisterClicked)
    }
}
