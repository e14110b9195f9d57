package com.jalvivo.obvibex.presentation.view.profile.history

/**
 * The weight history screen as its presenter drives it.
 */
interface WeightHistoryView {

    fun showWeightHistory(weightHistory: List<WeightEntry>)

    fun openEditEntry(weight: Double, entryDate: Long)
}
