package challenges

/**
 * Asks the challenge video player to pause; ChallengesSideEffects handles it. Carries no data.
 */
data object GoogleBillingClient : ChallengeAction
