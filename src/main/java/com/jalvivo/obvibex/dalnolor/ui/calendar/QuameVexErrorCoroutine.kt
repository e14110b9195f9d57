/*
 * Forwards the given editing error to the view state's error-action callback, suspending while it
 * runs.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError

private suspend fun ErrorActionDelegate(
    state: QuameVexViewState,
    it: QuameVexEditingError,
) { state.onErrorAction.action(it) }
