/*
 * Wires the band reminder and tooltip actions to side effects, and loads the stored values once.
 * install registers three handler steps, each given this middleware so that they reach the same
 * shared UserDataActions. configure adds a state case that calls refreshUserProfile while the band
 * data store state is still Initial.
 */
package app.effects2

import analytics.bracelet.BandReminderAction
import app.band.state.SedentaryReminderState
import app.bracelet.UserDataActions
import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class BandDataStoreMiddleware(val bandDataStoreMiddleware: UserDataActions) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy value is shared by all three registrations below.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        sideEffectsScope.onAction<BandReminderAction.SetSedentaryReminderPopUpShown>(policy, BandHintDismissedStep(this))
        sideEffectsScope.onAction<BandReminderAction.SetSedentaryReminderScreenShown>(policy, BandDataLoadStep(this))
        sideEffectsScope.onAction<BandReminderAction.HeartRateStatsExceededTooltipViewed>(policy, TooltipViewedStep(this))
        // Returns the scope it was given, now holding the three added effects.
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // While the stored reminder and tooltip flags are not yet loaded, they are read once.
        flowMibeRioBuilder.defineStateWithCases(
            { it.braceletsState.bandDataStoreState is SedentaryReminderState.Initial },
            "loadDataStoreValues",
        ) {
            addUnordered { _ -> bandDataStoreMiddleware.refreshUserProfile() }
        }
    }

}
