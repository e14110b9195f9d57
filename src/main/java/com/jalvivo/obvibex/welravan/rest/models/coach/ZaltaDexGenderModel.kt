/*
 * Maps the JSON strings "male" and "female" to the two gender constants.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import com.squareup.moshi.Json

public enum class ZaltaDexGenderModel {
    @Json(name = "male")
    MALE,

    @Json(name = "female")
    FEMALE
}
