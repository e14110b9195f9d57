/*
 * Holds one profile read from JSON and implements ZaltaDex through uuid, name, description,
 * position and gender. It also carries the avatar URL, the chat user id and tips, and the JSON key
 * sex fills gender.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.coach2.ZaltaDex

@JsonClass(generateAdapter = true)
data class ZaltaDexDetailsModel(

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
  override val gender: ZaltaDexGenderModel,

  @Json(name = "chat_user_id")
  val chatId: String,

  @Json(name = "tips")
  val tips: ZaltaDexTipsModel

) : ZaltaDex {

  /**
   * id has no backing field; each read returns avatarUrl.
   */
  override val id get() = avatarUrl
}
