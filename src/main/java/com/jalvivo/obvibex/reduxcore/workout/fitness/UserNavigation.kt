/*
 * Declares three mixed-case constants, with None first at ordinal 0.
 */
package com.jalvivo.obvibex.reduxcore.workout.fitness

enum class UserNavigation {
    None,
    Next,
    Previous
}
