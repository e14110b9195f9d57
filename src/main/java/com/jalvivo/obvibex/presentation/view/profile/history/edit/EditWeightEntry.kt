package com.jalvivo.obvibex.presentation.view.profile.history.edit

/**
 * The weight entry being edited: its weight, and its date once one is given.
 */
data class EditWeightEntry(
    var weight: Double,
    var date: Long?
)
