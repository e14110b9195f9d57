/*
 * Bundles progress and the isMocked flag that UpdateChallengeProgressUseCase forwards to
 * saveProgress.
 */
package app.challenges2

import challenge.ChallengeProgress

data class UpdateChallengeProgressRequest(
    val challengeProgress: ChallengeProgress,
    val isMocked: Boolean
)
