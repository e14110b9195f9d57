/*
 * Reports the screen as viewed for the call source. viewState must hold a LoadedState, or the cast
 * throws ClassCastException.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource

suspend fun ListenerEffect(
    callSource: OpenStatisticsSource,
    viewState: MutableState<*>,
) {
    (viewState.value as StatisticsState.ContentState.LoadedState).onViewed.action(callSource)
}
