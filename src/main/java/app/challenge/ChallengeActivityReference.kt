/*
 * Refers to one activity by string id, pairing its type with ChallengeActivityMetadata, which has
 * no unknown fallback case.
 */
package app.challenge

import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType

public data class ChallengeActivityReference(
    val id: String,
    val type: ChallengeActivityType,
    val metadata: ChallengeActivityMetadata,
)
