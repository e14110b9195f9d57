/*
 * Phone number as country code, region code and number, under snake_case JSON keys; all three are
 * non-null.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccountPhoneNumberModel(
    @Json(name = "country_code") val countryCode: Int,
    @Json(name = "region_code") val regionCode: String,
    @Json(name = "phone_number") val phoneNumber: String,

    )
