package com.jalvivo.obvibex.presentation.view.profile.history.edit

/**
 * The weight entry editor as its presenter drives it.
 */
interface EditWeightEntryView {

    fun showDateScreen()

    fun showEntryDate(formattedEntryDate: String, weight: Double, screenType: Int)

    fun showWeightScreen(weight: Double, screenType: Int)

    fun closeWithResult()
}
