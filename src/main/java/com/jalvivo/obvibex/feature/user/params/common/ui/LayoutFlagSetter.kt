/*
 * Sets the captured visibility flag to true on every call and ignores the layout coordinates it
 * receives.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class LayoutFlagSetter(
    private val optionsPlusBottomSheetVisible: MutableState<Boolean>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        optionsPlusBottomSheetVisible.value = true
    }

}
