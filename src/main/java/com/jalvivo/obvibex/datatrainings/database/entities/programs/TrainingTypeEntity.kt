/*
 * Lists four training kinds; Moshi maps each to the lowercase JSON string also kept in value.
 */
package com.jalvivo.obvibex.datatrainings.database.entities.programs

import com.squareup.moshi.Json

enum class TrainingTypeEntity(val value: String) {
    @Json(name = "fitness") FITNESS("fitness"),
    @Json(name = "gym") GYM("gym"),
    @Json(name = "walking") WALKING("walking"),
    @Json(name = "running") RUNNING("running");

    companion object
}
