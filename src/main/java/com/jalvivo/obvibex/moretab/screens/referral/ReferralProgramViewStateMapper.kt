/*
 * Builds the referral screen's error and loaded view states, and wires every callback to dispatch
 * one referral action through the shared dispatcher. The loaded state picks its metadata branch
 * from the gift's kind. Amazon and store-amount gifts get an amount formatted by the injected
 * currency formatter. A store-percent gift passes its raw percent through unformatted. Both
 * constructor dependencies are public, and the extension lambdas in this package dispatch through
 * the same dispatcher.
 */
package com.jalvivo.obvibex.moretab.screens.referral

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType
import com.jalvivo.obvibex.usercommon.models.Gender
import app.redux.ActionDispatcher
import app.referral.ReferralAction
import app.referral.model.GiftInfoModel

class ReferralProgramViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizedCurrencyFormatter: CurrencyFormatter,
) {
    /**
     * The error-viewed callback takes the error type it is given and forwards it inside
     * ErrorViewed. The back and retry callbacks take no input.
     */
    fun createErrorState(): ReferralProgramViewState.ErrorState = ReferralProgramViewState.ErrorState(
        onBackClicked = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.BackClicked) },
        onErrorViewed = ActionFlow(null) { type: ReferralProgramLoadingErrorType ->
            actionDispatcher.dispatch(ReferralAction.ErrorViewed(type))
        },
        onRetryClicked = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.RetryClicked) },
    )

    /**
     * Written from its callers alone (ReferralProgramViewModel): the loaded program for the [gift] the referral state
     * holds, on the card colours of the user's [gender]. Each callback dispatches its referral action.
     */
    fun createLoadedState(gift: GiftInfoModel, gender: Gender): ReferralProgramViewState.LoadedContent =
        ReferralProgramViewState.LoadedContent(
            onScreenViewed = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.ScreenViewed) },
            onBackClicked = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.BackClicked) },
            cardColorScheme = toCardColorScheme(gender),
            metadata = when (gift) {
                is GiftInfoModel.Amazon -> ReferralProgramViewState.Metadata.AmazonMetadata(
                    currency = localizedCurrencyFormatter.format(gift.amount, gift.currency, gift.amazonSuffix),
                    amazonSuffix = gift.amazonSuffix,
                    onAmazonTermsClicked = ActionFlow(gift.legalLink) {
                        // The same legal link is given to ActionFlow and to the dispatched action,
                        // so a change to one must be made to both.
                        actionDispatcher.dispatch(ReferralAction.AmazonTermsClicked(gift.legalLink))
                    },
                )
                is GiftInfoModel.StoreAmount -> ReferralProgramViewState.Metadata.GiftCardMetadata(
                    currency = localizedCurrencyFormatter.format(gift.amount, gift.currency, ""),
                    onExploreStoreClicked = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.ExploreStoreClicked) },
                )
                is GiftInfoModel.StorePercent -> ReferralProgramViewState.Metadata.MetadataItem(
                    percent = gift.percent,
                    onExploreStoreClicked = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.ExploreStoreClicked) },
                )
            },
            content = ReferralProgramViewState.Content(
                onShareClicked = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.ShareClicked) },
                terms = ReferralProgramViewState.Terms(
                    onTermsClicked = ActionFlow(null) { actionDispatcher.dispatch(ReferralAction.TermsClicked) },
                ),
            ),
        )

    companion object {
        // Male maps to the black card, and female and non-binary map to pink. Because this is an
        // expression when with no else, it must cover every Gender, so a new Gender value needs a
        // branch here before the code compiles.
        fun toCardColorScheme(gender: Gender): ReferralProgramViewState.Metadata.CardColorScheme = when (gender) {
            Gender.MALE -> ReferralProgramViewState.Metadata.CardColorScheme.BLACK
            Gender.FEMALE, Gender.NON_BINARY -> ReferralProgramViewState.Metadata.CardColorScheme.PINK
        }
    }
}
