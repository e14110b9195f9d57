/*
 * Hands the given cycle editing state to the Content state's selection action; the state must be
 * Content.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import dalnolor.cycleediting.CycleEditingState

internal class QuameVexSelectionEffect(
    private val state: QuameVexViewState,
    private val cycle: CycleEditingState,
) {

    suspend operator fun invoke() {
        val action = (state as QuameVexViewState.Content).selectionAction
        action.action(cycle)
    }
}
