package com.jalvivo.obvibex.presentation.view.profile.history.edit

import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * The weight entry editor's presenter. An entry with a date goes straight to its weight; one
 * without starts at the date step, and the chosen date leads on to the weight step. The chosen
 * weight ends the edit with a result.
 */
class EditWeightEntryPresenter @Inject constructor() : BasePresenter<EditWeightEntryView>() {

    var entry: EditWeightEntry = EditWeightEntry(0.0, null)
        private set

    private var screenType: Int = 0

    fun initEntry(screenType: Int, weight: Double, date: Long?) {
        this.screenType = screenType
        entry = EditWeightEntry(weight, date)
        if (date != null) {
            view?.showEntryDate(DateFormat.getDateInstance().format(Date(date)), weight, screenType)
        } else {
            view?.showDateScreen()
        }
    }

    fun onDateSelected(date: Long) {
        entry.date = date
        view?.showWeightScreen(entry.weight, screenType)
    }

    fun onWeightSelected(weight: Double) {
        entry.weight = weight
        view?.closeWithResult()
    }
}
