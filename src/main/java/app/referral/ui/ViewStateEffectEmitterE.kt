/*
 * Each call to this suspending invoke dispatches one ShareClicked action, with no data, through
 * the mapper's action dispatcher.
 */
package app.referral.ui

import app.referral.ReferralAction
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewStateMapper

internal class ViewStateEffectEmitterE(
    private val mapper: ReferralProgramViewStateMapper,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ReferralAction.ShareClicked)
    }
}
