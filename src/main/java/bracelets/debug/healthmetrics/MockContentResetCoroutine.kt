/*
 * Coroutine body that runs the view state's clear-data action, then sets loading to false only
 * after that action returns.
 */
package bracelets.debug.healthmetrics

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class MockContentResetCoroutine(
    val metrics: HealthDataViewState,
    val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        metrics.clearDataClicked.action()
        loading.value = false
    }
}
