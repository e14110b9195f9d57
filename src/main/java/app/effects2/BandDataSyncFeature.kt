/*
 * Adds band data sync behaviour only through configure, since install hands the scope back
 * untouched. configure defines two named states that share the start trigger, each with its own
 * predicate and a block built around this feature.
 */
package app.effects2

import app.bracelet.ConsentsActions
import redux.StartTrigger
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.chat.factory.GlobalState

class BandDataSyncFeature(
    val bandDataSyncWorkerMiddleware: ConsentsActions,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        val trigger = StartTrigger
        // Inside the block lambda, this is the lambda's receiver. The feature is therefore reached
        // through this@BandDataSyncFeature, and the receiver is passed on to invoke.
        flowMibeRioBuilder.defineState(
            isInState = IsBandSyncReadyPredicate(),
            name = "startBandDataSync",
            includeCases = trigger,
            block = { StateConditionLambda(this@BandDataSyncFeature).invoke(this) },
        )
        flowMibeRioBuilder.defineState(
            isInState = ObserveBraceletsActionsCondition(),
            name = "observeBraceletsActionsWhileBandDataSyncWorkerIsStarted",
            includeCases = trigger,
            block = ObserveBraceletsActionsHandler(this),
        )
    }
}
