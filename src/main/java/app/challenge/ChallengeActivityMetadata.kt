/*
 * Sealed metadata carried by ChallengeActivityReference; unlike ActivityMetadata it has no unknown
 * fallback, so exhaustive when-expressions cover exactly the three listed variants.
 */
package app.challenge

public sealed class ChallengeActivityMetadata {

    public data class ChallengeArticleMetadata(
        val articleId: String,
    ) : ChallengeActivityMetadata()

    public data class ChallengeStepsMetadata(
        val goal: Int,
    ) : ChallengeActivityMetadata()

    public data class ChallengeObvoLin(
        val workoutId: Int,
    ) : ChallengeActivityMetadata()
}
