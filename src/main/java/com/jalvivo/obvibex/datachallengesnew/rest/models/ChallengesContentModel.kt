/*
 * Top-level content payload holding separate lists of challenges, feedbacks, benefits,
 * participants statistics, tips, coaches, checklists and videos. Each list sits under the JSON key
 * named in its @Json annotation, and all eight are non-null properties.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengesContentModel(
  @Json(name = "challenges") val challenges: List<ChallengeModel>,
  @Json(name = "feedbacks") val feedbacks: List<FeedbackModel>,
  @Json(name = "benefits") val benefits: List<BenefitModel>,
  @Json(name = "participants_statistics") val participantsStatistics: List<ParticipantsStatisticsModel>,
  @Json(name = "tips") val tips: List<TipModel>,
  @Json(name = "coaches") val coaches: List<CoachModel>,
  @Json(name = "checklists") val checklists: List<ChecklistModel>,
  @Json(name = "videos") val videos: List<VideoModel>
)
