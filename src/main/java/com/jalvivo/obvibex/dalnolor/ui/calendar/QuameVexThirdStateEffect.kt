/*
 * Runs whatever action the state returns from thirdStateAction; no cast is made here.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

internal class QuameVexThirdStateEffect(
    private val state: QuameVexViewState,
) {

    suspend operator fun invoke() {
        val action = state.thirdStateAction()
        action.action()
    }
}
