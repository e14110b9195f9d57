/*
 * Enumerates profile fields, each carrying a distinct lowercase snake_case key in value, so
 * callers pass a typed constant and read value when a string key is needed.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.analytics

internal enum class UserParameter(val value: String) {
    LEVEL("level"),
    PHOTO("photo"),
    PROBLEM_AREA("problem_area"),
    GOAL_WEIGHT("goal_weight"),
    HEGIHT("height"),
    DIET("diet"),
    MEASUREMENTS("measurements"),
    STEPS_GOAL("steps_goal"),
    STARTING_WEIGHT("starting_weight"),
    LIMITATIONS("limitations"),
    AGE("age"),
    ACTIVITIES("activities"),
    NAME("name"),
    CURRENT_WEIGHT("current_weight")
}
