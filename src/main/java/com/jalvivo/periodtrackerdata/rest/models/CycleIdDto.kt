package com.jalvivo.periodtrackerdata.rest.models

import json.c_2
import json.d_2

/**
 * The id is a required string under the JSON key id.
 */
@d_2(generateAdapter = true)
data class CycleIdDto(
    @c_2(name = "id")
    val id: String
)
