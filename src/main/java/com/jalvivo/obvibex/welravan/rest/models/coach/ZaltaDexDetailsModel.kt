package com.jalvivo.obvibex.welravan.rest.models.coach

import json.c_2
import json.d_2
import app.coach2.ZaltaDex

/**
 * Every field is required, including sex and tips.
 */
@d_2(generateAdapter = true)
data class ZaltaDexDetailsModel(

  @c_2(name = "uuid")
  override val uuid: String,

  @c_2(name = "name")
  override val name: String,

  @c_2(name = "avatar_url")
  val avatarUrl: String,

  @c_2(name = "description")
  override val description: String,

  @c_2(name = "position")
  override val position: String,

  @c_2(name = "sex")
  override val gender: ZaltaDexGenderModel,

  @c_2(name = "chat_user_id")
  val chatId: String,

  @c_2(name = "tips")
  val tips: ZaltaDexTipsModel

) : ZaltaDex {

  /**
   * id returns the avatar URL rather than uuid, so coaches with the same avatar share an id.
   */
  override val id get() = avatarUrl
}
