/*
 * Program levels as named in JSON, with toProgramLevel mapping each one to its domain ProgramLevel
 * constant.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.domainpersonalprogram.models.ProgramLevel
import com.squareup.moshi.Json

enum class ProgramLevelModel {
    @Json(name = "easy") EASY,
    @Json(name = "medium") MEDIUM,
    @Json(name = "advanced") ADVANCED,
    ;

    fun toProgramLevel(): ProgramLevel {
        // Because the when is exhaustive, a new constant will not compile until it is mapped here.
        return when (this) {
            EASY -> ProgramLevel.EASY
            MEDIUM -> ProgramLevel.MEDIUM
            ADVANCED -> ProgramLevel.ADVANCED
        }
    }
}
