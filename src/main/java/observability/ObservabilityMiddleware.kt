package observability

import analytics.events2.OpenTelemetryConfig
import app.chat.factory.GlobalState
import app.redux.middleware.AppEventsHolder
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

internal class ObservabilityMiddleware(
    private val middleware: AppEventsHolder,
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ) = sideEffectsScope.apply {
        // The handler resolves observability state again from the full state rather than using the
        // target pair.
        addKeyedHandler(
            target = ::globalStateToObservabilityTarget,
            key = "ObservabilityModeChanged",
            sideEffectsHandler = { _, state, _ ->
                val holder = middleware.appEventsLogger
                val resolvedState = state.toObservabilityState()
                middleware.environmentProvider.prepare()
                holder.log(resolvedState.mode, OpenTelemetryConfig(isDebugMode = true))
            },
        )
    }
}
