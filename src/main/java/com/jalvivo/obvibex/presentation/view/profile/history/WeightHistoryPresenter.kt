package com.jalvivo.obvibex.presentation.view.profile.history

import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter
import javax.inject.Inject

/**
 * The weight history screen's presenter: it shows the weighings it holds and opens a tapped one
 * for editing.
 */
class WeightHistoryPresenter @Inject constructor() : BasePresenter<WeightHistoryView>() {

    private val weightHistory: List<WeightEntry> = emptyList()

    fun loadWeightHistory() {
        view?.showWeightHistory(weightHistory)
    }

    fun onWeightEntryClicked(weightEntry: WeightEntry) {
        view?.openEditEntry(weightEntry.weight, weightEntry.date)
    }
}
