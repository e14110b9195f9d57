/*
 * Defines two feedback values, Positive and Negative, with no attached data.
 */
package com.jalvivo.obvibex.domaintrainings.models

enum class WorkoutFeedback {
    Positive,
    Negative
}
