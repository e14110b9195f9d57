/*
 * Lists the training activity kinds. Each constant carries the same string as its @Json name, so
 * its id and its serialized form match. fromId maps an id string back to its constant.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.Json

public enum class TrainingActivityKindModel(public val id: String) {
    @Json(name = "fitness")
    FITNESS("fitness"),

    @Json(name = "walking")
    WALKING("walking"),

    @Json(name = "running")
    RUNNING("running"),

    @Json(name = "gym")
    GYM("gym"),

    @Json(name = "hiit")
    HIIT("hiit"),

    @Json(name = "dancing")
    DANCING("dancing"),

    @Json(name = "yoga")
    YOGA("yoga"),

    @Json(name = "pilates")
    PILATES("pilates"),

    @Json(name = "stretching")
    STRETCHING("stretching"),

    @Json(name = "fighting")
    FIGHTING("fighting"),

    @Json(name = "kegel")
    KEGEL("kegel"),

    @Json(name = "wall_pilates")
    WALL_PILATES("wall_pilates"),

    @Json(name = "calisthenics")
    CALISTHENICS("calisthenics"),

    @Json(name = "somatic")
    SOMATIC("somatic");

    public companion object {
        /**
         * Performs a linear, case-sensitive search over all constants. An unknown id such as
         * "Yoga" or "swimming" returns null instead of throwing.
         */
        public fun fromId(id: String): TrainingActivityKindModel? = entries.firstOrNull { it.id == id }
    }
}
