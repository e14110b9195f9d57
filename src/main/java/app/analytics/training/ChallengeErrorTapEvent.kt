/*
 * Describes the trainings event challenge_error_tap on challenge_screen, built from a reason,
 * challenge id and challenge name that fill the params map. Equality and hashing use those three
 * strings in that same order.
 */
package app.analytics.training

import analytics.AnalyticsEvent

class ChallengeErrorTapEvent(
    val reason: String,
    val challengeId: String,
    val challengeName: String
) : AnalyticsEvent(
    category = "trainings",
    name = "challenge_error_tap",
    params = mapOf(
        "screen_name" to "challenge_screen",
        "reason" to reason,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName
    )
) {
    override fun tags(): List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeErrorTapEvent) return false

        if (reason != other.reason) return false
        if (challengeId != other.challengeId) return false
        if (challengeName != other.challengeName) return false

        return true
    }

    /**
     * Folds the three hashes as 31*(31*h(reason)+h(challengeId))+h(challengeName), with Int
     * overflow wrapping, so field order matters: swapping the reason and challengeId values
     * normally changes the hash.
     */
    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = 31 * result + challengeId.hashCode()
        result = 31 * result + challengeName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChallengeErrorTapEvent(reason=$reason, challengeId=$challengeId," +
                " challengeName=$challengeName)"
    }
}
