/*
 * Gson builds a program's progress from JSON: the program id plus its list of FinishedWorkoutModel
 * entries.
 */
package com.jalvivo.obvibex.data.network.response.progress

import com.google.gson.annotations.SerializedName

data class ProgramProgressModel(
    @SerializedName("program_id")
    val programId: Long,
    @SerializedName("workouts")
    val workouts: List<FinishedWorkoutModel>
)
