/*
 * Challenge action for a screen view that carries an isFinished flag.
 */
package challenges

data class ScreenViewed(
    val isFinished: Boolean
) : ChallengeAction
