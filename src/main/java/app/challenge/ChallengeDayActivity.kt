/*
 * Activity listed under a ChallengeDay; title and preview image are nullable, and metadata may be
 * the field-less UnknownMetadata object.
 */
package app.challenge

import com.jalvivo.obvibex.domaingroupchallengesmodel.models.ChallengeActivityType

public data class ChallengeDayActivity(
    val id: String,
    val type: ChallengeActivityType,
    val title: String?,
    val previewImageUrl: String?,
    val metadata: ActivityMetadata,
)
