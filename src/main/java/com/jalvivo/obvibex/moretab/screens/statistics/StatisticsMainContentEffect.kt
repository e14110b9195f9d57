/*
 * Calls onRefreshed once, with false and the call source, then sets the flag, so later runs do
 * nothing while the flag stays true.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource

internal suspend fun MainContentEffect(
    viewState: StatisticsState.ContentState,
    callSource: OpenStatisticsSource,
    isEffectCalledByViewState: MutableState<Boolean>,
) {
    if (!isEffectCalledByViewState.value) {
        viewState.onRefreshed.action(false, callSource)
        isEffectCalledByViewState.value = true
    }
}
