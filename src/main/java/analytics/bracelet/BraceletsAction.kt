package analytics.bracelet

/**
 * Bracelet actions of the onboarding's device offer.
 */
sealed class BraceletsAction : BandAction {
    /** The band offer has been shown (or not) to the user. */
    data class SetOfferShown(val isShown: Boolean) : BraceletsAction()
}
