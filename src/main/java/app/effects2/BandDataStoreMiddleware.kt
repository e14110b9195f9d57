package app.effects2

import analytics.bracelet.BandReminderAction
import app.bracelet.UserDataActions
import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Wires three BandReminderAction types to steps that call UserDataActions, and registers one
 * conditional state block.
 */
class BandDataStoreMiddleware(val bandDataStoreMiddleware: UserDataActions) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        val hintDismissedStep = BandHintDismissedStep(this)
        // All three reminder effects share CANCEL_PREVIOUS and are added to the scope's builder
        // list in this order.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        val hintDismissedEffect = OnActionInStateSideEffectBuilder(
            sideEffectsScope.isInState, BandReminderAction.BandHintDismissed::class, policy, hintDismissedStep,
            sideEffectsScope.getState, sideEffectsScope.dispatch
        )
        // The list is changed in place, and the scope that was passed in is also the one returned.
        val sideEffects = sideEffectsScope.sideEffectBuilders
        sideEffects.add(hintDismissedEffect)
        val dataLoadStep = BandDataLoadStep(this)
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, BandReminderAction.SetSedentaryReminderScreenShown::class, policy, dataLoadStep,
                sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        val tooltipViewedStep = TooltipViewedStep(this)
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, BandReminderAction.HeartRateStatsExceededTooltipViewed::class, policy, tooltipViewedStep,
                sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Registers the loadDataStoreValues block on the store builder, with an AmplitudeMediator
        // instance passed as the condition argument.
        ReducerBuilder.inStateWithCondition(flowMibeRioBuilder, AmplitudeMediator(), "loadDataStoreValues", LoadDataStoreValuesBlock(this))
    }

}
