/*
 * Lists the phase types of a fitness workout, each carrying the exact string used for it in JSON.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import app.json.TypeAdapterBinding
import com.jalvivo.obvibex.networkcore.adapters.StringEnumJsonAdapter
import com.squareup.moshi.Json
import app.common.TextValue

@TypeAdapterBinding(StringEnumJsonAdapter::class)
enum class FitnessWorkoutPhaseTypeModel(override val value: String) : TextValue {
    @Json(name = "warm_up")
    WARM_UP("warm_up"),

    @Json(name = "exercise")
    EXERCISE("exercise"),

    @Json(name = "cool_down")
    COOL_DOWN("cool_down"),

    @Json(name = "rest")
    REST("rest")
}
