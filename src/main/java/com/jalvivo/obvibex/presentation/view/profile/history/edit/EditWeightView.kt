package com.jalvivo.obvibex.presentation.view.profile.history.edit

/**
 * What the weight entry editor's date and weight steps report to their host.
 */
interface EditWeightView {

    fun onDateChanged(date: Long)

    fun onWeightChanged(weight: Double)

    fun getEntryDate(): Long?
}
