/*
 * Runs whatever action the state returns from secondStateAction; no cast is made here.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

internal class QuameVexSecondStateEffect(
    private val state: QuameVexViewState,
) {

    suspend operator fun invoke() {
        val action = state.secondStateAction()
        action.action()
    }
}
