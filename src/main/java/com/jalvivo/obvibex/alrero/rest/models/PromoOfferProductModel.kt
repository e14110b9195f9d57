/*
 * Holds the product part of a promo offer: a non-null list of subscription entries under
 * "subscriptions".
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PromoOfferProductModel(
  @Json(name = "subscriptions")
  public val subscriptions: List<PromoOfferProductPropertiesModel>
)
