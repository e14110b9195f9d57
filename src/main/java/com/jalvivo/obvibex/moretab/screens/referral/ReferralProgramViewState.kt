package com.jalvivo.obvibex.moretab.screens.referral

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType

/**
 * The referral program screen's view state (written from its callers: the view state mapper and the screen's
 * constraint blocks).
 */
sealed interface ReferralProgramViewState {

    /** The program could not be loaded: back, the error shown (with its type) and retry each dispatch a referral action. */
    data class ErrorState(
        val onBackClicked: ActionFlow<suspend () -> Unit>,
        val onErrorViewed: ActionFlow<suspend (ReferralProgramLoadingErrorType) -> Unit>,
        val onRetryClicked: ActionFlow<suspend () -> Unit>,
    ) : ReferralProgramViewState

    sealed interface Metadata {

        /** The reward card's colours, from the user's gender. */
        enum class CardColorScheme { BLACK, PINK }

        /** A reward amount whose currency side decides where the card's pieces stand. */
        interface CurrencyDirectionHolder : Metadata {
            val currency: CurrencyLocalizedFormat
        }
    }
}
