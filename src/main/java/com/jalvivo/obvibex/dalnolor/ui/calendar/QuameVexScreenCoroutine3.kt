/*
 * Casts the state to Content and runs its dismiss action; any other state throws
 * ClassCastException.
 */
package com.jalvivo.obvibex.dalnolor.ui.calendar

internal suspend fun DismissActionDelegate(
    state: QuameVexViewState,
) { (state as QuameVexViewState.Content).dismissAction.action() }
