/*
 * Holds the full detail of one challenge as read from JSON; the @Json names map snake_case keys to
 * the properties.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except benefits is non-null, so ChallengeResponseModelJsonAdapter rejects JSON
 * that lacks any of them.
 */
@JsonClass(generateAdapter = true)
internal data class ChallengeResponseModel(
  @Json(name = "id")
  val id: String,

  @Json(name = "title")
  val title: String,

  @Json(name = "description")
  val description: String,

  @Json(name = "preview_image_url")
  val previewImageUrl: String,

  @Json(name = "cover_image_url")
  val coverImageUrl: String,

  @Json(name = "tags")
  val tags: List<TagModel>,

  @Json(name = "activities")
  val activities: List<ChallengeActivityModel>,

  @Json(name = "days")
  val days: List<ChallengeDayModel>,

  @Json(name = "benefits")
  val benefits: BenefitsModel?,

  @Json(name = "reviews")
  val reviews: List<ReviewModel>
)
