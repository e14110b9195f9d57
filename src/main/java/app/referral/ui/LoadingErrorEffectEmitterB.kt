/*
 * Dispatches ErrorViewed through the mapper's dispatcher whenever it is invoked with a loading
 * error type.
 */
package app.referral.ui

import app.referral.ReferralAction
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewStateMapper
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType

internal class LoadingErrorEffectEmitterB(
    private val mapper: ReferralProgramViewStateMapper,
) {

    /**
     * The action carries exactly the error value passed in.
     */
    suspend operator fun invoke(error: ReferralProgramLoadingErrorType) {
        mapper.actionDispatcher.dispatch(ReferralAction.ErrorViewed(error))
    }
}
