/*
 * Either no challenge is selected, or one is, identified by its id, name and day.
 */
package challenges

sealed interface CurrentChallengeState {
    data object NotSelected : CurrentChallengeState
    data class Selected(
        val challengeId: String,
        val challengeName: String,
        val challengeDay: String
    ) : CurrentChallengeState
}
