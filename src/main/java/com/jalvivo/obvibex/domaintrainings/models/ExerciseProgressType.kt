/*
 * Declares two progress modes, BY_VIDEO and BY_DURATION, which carry no extra data.
 */
package com.jalvivo.obvibex.domaintrainings.models

enum class ExerciseProgressType {
    BY_VIDEO,
    BY_DURATION
}
