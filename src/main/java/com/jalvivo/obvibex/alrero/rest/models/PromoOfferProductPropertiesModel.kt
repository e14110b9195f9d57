/*
 * Describes one subscription entry: an integer order, an optional value string, and two required
 * id containers named default and offer.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PromoOfferProductPropertiesModel(
  @Json(name = "order")
  public val order: Int,
  @Json(name = "value")
  public val `value`: String?,
  @Json(name = "default")
  public val default: PromoOfferSubscriptionIdContainerModel,
  @Json(name = "offer")
  public val offer: PromoOfferSubscriptionIdContainerModel
)
