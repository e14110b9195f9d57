package com.jalvivo.obvibex.presentation.view.settings.personal.weight

/** What the weight picker reports: a chosen weight in the named unit system, or a reset. */
interface WeightPickerListener {
    fun onValueChanged(value: Double, isMetric: Boolean)
    fun onReset()
}
