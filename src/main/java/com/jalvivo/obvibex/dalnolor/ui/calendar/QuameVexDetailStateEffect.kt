/*
 * Runs the Content state's detail action; any other state makes the cast throw.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

internal class QuameVexDetailStateEffect(
    private val state: QuameVexViewState,
) {

    suspend operator fun invoke() {
        val action = (state as QuameVexViewState.Content).detailAction
        action.action()
    }
}
