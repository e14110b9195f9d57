package bracelets.debug.healthmetrics

import ng2.m0_2
import app.compose.scope.v1_2

class MockContentResetCoroutine(
    val metrics: HealthDataViewState,
    val loading: v1_2<Boolean>,
) : suspend (m0_2) -> Unit {

    override suspend fun invoke(p1: m0_2) {
        // loading is reset only after action returns; if it throws, loading keeps its value.
        metrics.clearDataClicked.action()
        loading.value = false
    }
}
