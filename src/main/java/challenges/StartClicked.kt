/*
 * Singleton action with no data; ChallengeDialogEffect casts to it before setting the challenges
 * state.
 */
package challenges

data object StartClicked : ChallengeAction
