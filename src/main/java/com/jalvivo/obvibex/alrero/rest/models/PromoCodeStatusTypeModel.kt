/*
 * Maps promo code status strings from JSON to constants; OUT_OF_STOCK is hyphenated in JSON as
 * "out-of-stock".
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json

public enum class PromoCodeStatusTypeModel {
    @Json(name = "active") ACTIVE,
    @Json(name = "expired") EXPIRED,
    @Json(name = "out-of-stock") OUT_OF_STOCK,
}
