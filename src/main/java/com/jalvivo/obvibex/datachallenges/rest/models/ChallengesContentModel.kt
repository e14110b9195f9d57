/*
 * Holds the five top-level lists of challenge content; the JsonClass annotation makes Moshi use
 * ChallengesContentModelJsonAdapter for it.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengesContentModel(
    @Json(name = "challenges") val challenges: List<ChallengeModel>,
    @Json(name = "feedbacks") val feedbacks: List<FeedbackModel>,
    @Json(name = "benefits") val benefits: List<BenefitModel>,
    @Json(name = "tips") val tips: List<TipModel>,
    @Json(name = "participants_statistics") val participantsStatistics: List<ParticipantsStatisticsModel>,
)
