/*
 * Immutable description of one kind of activity a challenge offers, typed by ChallengeActivityType
 * and shown with an image URL.
 */
package app.challenge

import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType

public data class ChallengeActivity(
    val title: String,
    val description: String,
    val type: ChallengeActivityType,
    val imageUrl: String,
)
