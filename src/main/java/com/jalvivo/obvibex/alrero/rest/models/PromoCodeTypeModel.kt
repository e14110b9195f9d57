/*
 * Maps the JSON strings "discount" and "trial" to the two promo code type constants.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json

public enum class PromoCodeTypeModel {
    @Json(name = "discount") DISCOUNT,
    @Json(name = "trial") TRIAL
}
