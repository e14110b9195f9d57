/*
 * Holds the same profile fields as ZaltaDexDetailsModel without the chat id and tips, and
 * implements ZaltaDex. The JSON key sex fills gender.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.coach2.ZaltaDex

@JsonClass(generateAdapter = true)
data class ZaltaDexPreviewModel(

  @Json(name = "uuid")
  override val uuid: String,

  @Json(name = "name")
  override val name: String,

  @Json(name = "avatar_url")
  val avatarUrl: String,

  @Json(name = "description")
  override val description: String,

  @Json(name = "position")
  override val position: String,

  @Json(name = "sex")
  override val gender: ZaltaDexGenderModel

) : ZaltaDex {

  /**
   * As in the details model, id has no backing field and returns avatarUrl.
   */
  override val id get() = avatarUrl
}
