package challenges

/**
 * Asks the challenge video player to play; ChallengeExitAction handles it. Carries no data.
 */
data object AuthScaleViewStateMapper : ChallengeAction
