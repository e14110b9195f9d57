/*
 * Installs a keyed side-effect handler that reconfigures the app events logger's telemetry mode.
 * The handler's identity is globalStateToObservabilityTarget, which pairs the derived
 * observability state with consent state. When it runs, it recomputes the mode from the full
 * GlobalState and passes it to the logger with caching enabled.
 */
package observability

import analytics.events2.OpenTelemetryConfig
import app.chat.factory.GlobalState
import app.redux.middleware.AppEventsHolder
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

internal class ObservabilityMiddleware(
    private val middleware: AppEventsHolder,
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ) = sideEffectsScope.apply {
        addKeyedHandler(
            identity = ::globalStateToObservabilityTarget,
            key = "ObservabilityModeChanged",
            handler = object : ConditionalEffectHandler<Pair<ObservabilityState, ConsentsState>, GlobalState> {
              // The value pair is nullable and is not read. The mode comes only from the current
              // state, so it matches what the identity function would derive from that state.
              override suspend fun handle(value: Pair<ObservabilityState, ConsentsState>?, state: GlobalState) {
                val holder = middleware.appEventsLogger
                val resolvedState = state.toObservabilityState()
                // Caching is always turned on, whatever the mode.
                holder.configure(resolvedState.mode, OpenTelemetryConfig(isCachingEnabled = true))
              }
            },
        )
    }
}
