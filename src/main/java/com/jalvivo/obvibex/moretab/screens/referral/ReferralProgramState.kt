/*
 * Models the referral screen as either Loaded, with three action flows and reward metadata, or
 * Empty, with nothing to act on.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import actions.ActionFlow

sealed interface ReferralProgramState {

    data class Loaded(
        val logInClicked: ActionFlow<suspend () -> Unit>,
        val registerClicked: ActionFlow<suspend () -> Unit>,
        val dismissed: ActionFlow<suspend () -> Unit>,
        val metadata: Metadata,
    ) : ReferralProgramState

    data object Empty : ReferralProgramState

    /**
     * Each reward kind carries its own display data: formatted amounts for Amazon and gift card
     * rewards, and a percent string for discounts.
     */
    sealed class Metadata {
        data class AmazonMetadata(
            val amount: CurrencyLocalizedFormat,
            val amazonSuffix: String,
        ) : Metadata()

        data class GiftCardMetadata(
            val amount: CurrencyLocalizedFormat,
        ) : Metadata()

        data class DiscountMetadata(
            val percent: String,
        ) : Metadata()
    }
}
