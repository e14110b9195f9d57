/*
 * Reports that a referral loading error was viewed by dispatching an ErrorViewed action with that
 * error type through the mapper's action dispatcher.
 */
package app.referral.ui

import app.referral.ReferralAction
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewStateMapper
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType

class ReferralErrorEmitter(
    private val mapper: ReferralProgramViewStateMapper,
) {
    suspend operator fun invoke(errorType: ReferralProgramLoadingErrorType) {
        mapper.actionDispatcher.dispatch(ReferralAction.ErrorViewed(errorType))
    }
}
