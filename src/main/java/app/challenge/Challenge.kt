package app.challenge

import lg2.EntityId

/**
 * benefits may be null; copy() reuses the same mutable lists as the original.
 */
public data class Challenge(
    val id: EntityId,
    val title: String,
    val description: String,
    val previewImageUrl: String,
    val coverImageUrl: String,
    val tags: ArrayList<String>,
    val activities: ArrayList<ChallengeActivity>,
    val days: ArrayList<ChallengeDay>,
    val benefits: Benefits?,
    val reviews: ArrayList<String>,
)
