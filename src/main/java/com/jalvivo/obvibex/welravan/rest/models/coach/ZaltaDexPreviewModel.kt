package com.jalvivo.obvibex.welravan.rest.models.coach

import json.c_2
import json.d_2
import app.coach2.ZaltaDex

@d_2(generateAdapter = true)
data class ZaltaDexPreviewModel(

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
  override val gender: ZaltaDexGenderModel

) : ZaltaDex {

  /**
   * As in the details model, id returns the avatar URL rather than uuid, and all six fields are
   * required.
   */
  override val id get() = avatarUrl
}
