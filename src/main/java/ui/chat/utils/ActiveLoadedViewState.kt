/*
 * Pairs an active and a last loaded chat state; either may be null.
 */
package ui.chat.utils

import priviza.chat.ChatScreenState

internal data class ActiveLoadedViewState(
    val active: ChatScreenState.Loaded?,
    val last: ChatScreenState.Loaded?
)
