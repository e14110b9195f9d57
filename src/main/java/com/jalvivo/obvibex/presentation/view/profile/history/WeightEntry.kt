package com.jalvivo.obvibex.presentation.view.profile.history

/**
 * One weighing of the weight history: the weight and the time it was taken, in milliseconds.
 */
data class WeightEntry(
    val weight: Double,
    val date: Long
)
