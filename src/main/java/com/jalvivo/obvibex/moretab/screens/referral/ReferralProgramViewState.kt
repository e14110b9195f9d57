package com.jalvivo.obvibex.moretab.screens.referral

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType

/**
 * The referral program screen's view state (written from its callers: the view state mapper and the screen's
 * constraint blocks).
 */
sealed interface ReferralProgramViewState {

    /** The referral code or gift info is not loaded yet. */
    data object Loading : ReferralProgramViewState

    /**
     * The program is loaded: the screen reports itself viewed and goes back through referral actions, and shows the
     * [content] with the gift's [metadata] on a card of [cardColorScheme].
     */
    data class LoadedContent(
        val onScreenViewed: ActionFlow<suspend () -> Unit>,
        val onBackClicked: ActionFlow<suspend () -> Unit>,
        val cardColorScheme: Metadata.CardColorScheme,
        val metadata: Metadata,
        val content: Content,
    ) : ReferralProgramViewState

    /** The program's body: share (invite a friend) and the [terms]. */
    data class Content(
        val onShareClicked: ActionFlow<suspend () -> Unit>,
        val terms: Terms,
    )

    /** The program's terms link. */
    data class Terms(
        val onTermsClicked: ActionFlow<suspend () -> Unit>,
    )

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

        /** An Amazon gift card of the [amazonSuffix] store; its legal terms open from [onAmazonTermsClicked]. */
        data class AmazonMetadata(
            override val currency: CurrencyLocalizedFormat,
            val amazonSuffix: String,
            val onAmazonTermsClicked: ActionFlow<suspend () -> Unit>,
        ) : CurrencyDirectionHolder

        /** An amount to spend in the app's store. */
        data class GiftCardMetadata(
            override val currency: CurrencyLocalizedFormat,
            val onExploreStoreClicked: ActionFlow<suspend () -> Unit>,
        ) : CurrencyDirectionHolder

        /** A store discount, its percent as the server gives it. */
        data class MetadataItem(
            val percent: String,
            val onExploreStoreClicked: ActionFlow<suspend () -> Unit>,
        ) : Metadata
    }
}
