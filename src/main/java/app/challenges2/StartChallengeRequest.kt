/*
 * Inline wrapper around a challenge id, passed to GetChallengeProgressUseCase.
 */
package app.challenges2

@JvmInline
value class StartChallengeRequest(val id: Int)
