package com.jalvivo.obvibex.presentation.view.settings.personal.height

/** What the height picker reports: a chosen height in the named unit system, or a reset. */
interface HeightPickerListener {
    fun onValueChanged(value: Double, isMetric: Boolean)
    fun onReset()
}
