/*
 * Moshi adapter that reads a body zone from a numeric string and writes it back as its Int code.
 */
package com.jalvivo.obvibex.datatrainings.rest.adapters

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutBodyZoneModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class WorkoutBodyZoneAdapter {
    @FromJson
    fun fromJson(value: String): WorkoutBodyZoneModel {
        // A code with no matching entry falls back to UNKNOWN, while non-numeric text makes toInt
        // throw NumberFormatException.
        return WorkoutBodyZoneModel.entries
            .associateBy(WorkoutBodyZoneModel::code)[value.toInt()]
            ?: WorkoutBodyZoneModel.UNKNOWN
    }

    @ToJson
    fun toJson(bodyZone: WorkoutBodyZoneModel): Int {
        return bodyZone.code
    }
}
