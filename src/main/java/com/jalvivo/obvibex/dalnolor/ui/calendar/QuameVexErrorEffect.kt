/*
 * Runs the Error state's error action; any other state makes the cast throw.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

internal class QuameVexErrorEffect(
    private val state: QuameVexViewState,
) {

    suspend operator fun invoke() {
        val action = (state as QuameVexViewState.Error).errorAction
        action.action()
    }
}
