package com.jalvivo.obvibex.welravan.rest.models.coach

import app.coach2.ZaltaDex
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * coach holds any ZaltaDex subtype, chosen by the type argument.
 */
@JsonClass(generateAdapter = true)
public data class ZaltaDexProgressModel<T : ZaltaDex>(
  @Json(name = "progress_id") public val progressId: String,
  @Json(name = "active") public val active: Boolean,
  @Json(name = "coach") public val coach: T
)
