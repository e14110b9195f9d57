/*
 * Aggregates one challenge's text, images, tags, activities, days and reviews; benefits is
 * nullable, so readers must handle its absence.
 */
package app.challenge

import lg2.EntityId

public data class Challenge(
    val id: EntityId,
    val title: String,
    val description: String,
    val previewImageUrl: String,
    val coverImageUrl: String,
    val tags: List<Tag>,
    val activities: List<ChallengeActivity>,
    val days: List<ChallengeDay>,
    val benefits: Benefits?,
    val reviews: List<Review>,
)
