package com.jalvivo.obvibex.moretab.screens.referral

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType
import com.jalvivo.obvibex.usercommon.models.Gender
import app.redux.ActionDispatcher
import app.referral.ReferralAction

class ReferralProgramViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizedCurrencyFormatter: CurrencyFormatter,
) {
    /**
     * Each callback only dispatches a referral action. onErrorViewed forwards the error type it
     * receives, so each viewed error keeps its type.
     */
    fun createErrorState(): ReferralProgramViewState.ErrorState = ReferralProgramViewState.ErrorState(
        onBackClicked = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.BackClicked) },
        onErrorViewed = ActionFlow(null) { type: ReferralProgramLoadingErrorType ->
            actionDispatcher.dispatch(ReferralAction.ErrorViewed(type))
        },
        onRetryClicked = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.RetryClicked) },
    )

    companion object {
        // The when must cover every Gender, so a new Gender value stops compilation here.
        // Non-binary shares the pink scheme with female.
        fun toCardColorScheme(gender: Gender): ReferralProgramViewState.Metadata.CardColorScheme = when (gender) {
            Gender.MALE -> ReferralProgramViewState.Metadata.CardColorScheme.BLACK
            Gender.FEMALE, Gender.NON_BINARY -> ReferralProgramViewState.Metadata.CardColorScheme.PINK
        }
    }
}
