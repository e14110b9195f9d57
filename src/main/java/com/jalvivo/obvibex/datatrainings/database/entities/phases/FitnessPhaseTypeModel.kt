/*
 * Pairs each training phase with a snake_case string key, e.g. WARM_UP with "warm_up".
 */
package com.jalvivo.obvibex.datatrainings.database.entities.phases

enum class FitnessPhaseTypeModel(val typeKey: String) {
    WARM_UP("warm_up"),
    EXERCISE("exercise"),
    COOL_DOWN("cool_down"),
    REST("rest")
}
