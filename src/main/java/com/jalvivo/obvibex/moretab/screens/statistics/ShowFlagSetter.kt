/*
 * Callable object that sets the held Compose visibility state to true on every call.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import androidx.compose.runtime.MutableState

internal class ShowFlagSetter(
    private val visibility: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibility.value = true
    }
}
