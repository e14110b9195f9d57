/*
 * Lists where a user works out, each with a lowercase string id.
 */
package com.jalvivo.obvibex.usercommon.models

enum class WorkoutPlace(val id: String) {
    COMMERCIAL(id = "commercial"),
    HOME(id = "home")
}
