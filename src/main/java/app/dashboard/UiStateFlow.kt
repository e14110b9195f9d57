/*
 * Wraps each NetworkError from UiEffectFlow in a UiEffectIdentity.
 */
package app.dashboard

import redux.UiEffect
import app.factories3.UiEffectIdentity
import app.error3.NetworkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlow(
    private val source: UiEffectFlow
) : Flow<UiEffectIdentity<NetworkError>> {
    override suspend fun collect(
        collector: FlowCollector<UiEffectIdentity<NetworkError>>
    ) =
        source.collect { value ->
            val identity = UiEffectIdentity(value as NetworkError)
            collector.emit(identity)
        }
}
