/*
 * Invokes the view state's period-action callback with no arguments, suspending while it runs.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

internal suspend fun NavigateToCycleAction(
    state: QuameVexViewState,
) { state.onPeriodAction.action() }
