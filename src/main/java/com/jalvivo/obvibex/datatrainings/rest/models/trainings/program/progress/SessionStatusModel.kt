/*
 * Maps the two session states to the lowercase strings used in JSON.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.Json

enum class SessionStatusModel(val id: String) {
    @Json(name = "open") OPEN("open"),
    @Json(name = "closed") CLOSED("closed")
}
