/*
 * Moshi converts the lowercase JSON strings "male" and "female" to these two constants and back.
 */
package com.jalvivo.obvibex.user.rest.models.business.coach

import com.squareup.moshi.Json

internal enum class ZaltaDexGenderModel {
    @Json(name = "male") MALE,
    @Json(name = "female") FEMALE
}
