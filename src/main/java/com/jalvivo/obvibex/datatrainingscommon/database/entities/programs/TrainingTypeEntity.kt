/*
 * Lists four training types; each carries the same lowercase string as its value and as its Moshi
 * JSON name.
 */
package com.jalvivo.obvibex.datatrainingscommon.database.entities.programs

import com.squareup.moshi.Json

enum class TrainingTypeEntity(val value: String) {
    @Json(name = "fitness") FITNESS("fitness"),
    @Json(name = "gym") GYM("gym"),
    @Json(name = "walking") WALKING("walking"),
    @Json(name = "running") RUNNING("running");

    companion object
}
