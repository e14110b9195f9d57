/*
 * Wires BMI data loading into the reducer and side-effect DSL. configure declares a
 * LoadBmiDataOnStart state that applies while InitialStateSelector holds (BMI supported, data
 * still Initial) and includes StartTrigger; its block adds LoadEntriesStartEffect, which
 * dispatches BmiAction.Load. install then maps that Load action and the other BMI, scale and
 * tracking actions to handler objects that call into bmiDataMiddleware, and adds a keyed handler
 * on the assigned hardware. Every handler receives this feature and reaches the middleware and
 * dispatcher through it.
 */
package app.bmi.data

import app.chat.factory.GlobalState
import app.effects.TelneToAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import redux.StartTrigger
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.BmiAction
import healthmetrics.TrackEntryAction

class BmiDataFeature(
    val bmiDataMiddleware: BmiDataMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.apply {
            defineState(
                isInState = InitialStateSelector,
                name = "LoadBmiDataOnStart",
                includeCases = StartTrigger,
                block = StateConditionalAction(this@BmiDataFeature),
            )
        }
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        val predicate = isInState
        // One policy value is shared by all nine onAction registrations below; the keyed handler
        // just after it is registered without it.
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS

        addKeyedHandler(EntryEnabledSelector, "UpdateBmiAvailabilityOnAssignedHardwareChange", FetchSupportEffect(this@BmiDataFeature))

        actionList.apply {
            onAction<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded>(executionPolicy, ReloadOnSupportEffect(this@BmiDataFeature))
            // The start-up path ends here: LoadEntriesStartEffect dispatches Load, and this
            // handler turns it into fetchEntries.
            onAction<BmiAction.Load>(executionPolicy, RefreshEntriesEffect(this@BmiDataFeature))
            onAction<BmiAction.RefreshAggregatedBmiData>(executionPolicy, RefreshHardwareEffect(this@BmiDataFeature))
            onAction<TrackEntryAction.TrackBmiEntry>(executionPolicy, PublishEntryEffect(this@BmiDataFeature))
            onAction<BmiAction.ClearAllDataBySource>(executionPolicy, CheckHardwareEffect(this@BmiDataFeature))
            // Unlike the other handlers, this one is built inline: it deletes the action's day.
            onAction<ClearMeasurementsDataForDay>(executionPolicy) { action, _ ->
                bmiDataMiddleware.deleteEntry(action.localDate)
            }
            onAction<ClearAllMeasurements>(executionPolicy, FetchEntriesEffect(this@BmiDataFeature))
            // MeasurementsReceived and SaveMeasurements both end in handleHardwareChange with the
            // current BMI support state.
            onAction<ScaleConnectionState.MeasurementsReceived>(executionPolicy, ReloadOnDataEffect(this@BmiDataFeature))
            onAction<TelneToAction.SaveMeasurements>(executionPolicy, HardwareChangeEffect(this@BmiDataFeature))
        }
    }
}
