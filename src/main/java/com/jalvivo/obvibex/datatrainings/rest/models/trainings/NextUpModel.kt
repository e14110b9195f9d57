package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import json.c_2
import json.d_2

/**
 * The JSON key "duration" fills durationSeconds. Both fields are required and non-null.
 */
@d_2(generateAdapter = true)
internal data class NextUpModel(
    @c_2(name = "type") val type: String,
    @c_2(name = "duration") val durationSeconds: Int,
)
