/*
 * Screen state whose single variant, Content, holds one measurement unit.
 */
package com.jalvivo.obvibex.profile.screens.units

sealed class ViewState {
    data class Content(
        val measurementUnit: MeasurementUnit
    ) : ViewState()
}
