/*
 * Builds the start-fasting dialog direction for a given hour count.
 */
package fasting.ui

public object FastingNavDirections {

    fun showStartFastingDialog(fastingHours: Int) = ActionShowStartFastingDialog(fastingHours)
}
