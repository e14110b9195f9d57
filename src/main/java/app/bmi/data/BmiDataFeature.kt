package app.bmi.data

import app.chat.factory.GlobalState
import app.effects.TelneToAction
import app.injection.ProfileHeightSaver
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import miberio.StartTrigger
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.BmiAction
import healthmetrics.TrackEntryAction

/**
 * Wires the BMI data effects into the store. Every effect holds this feature to reach the
 * middleware and the dispatcher.
 */
class BmiDataFeature(
    val bmiDataMiddleware: BmiDataMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.apply {
            // On start, loads BMI data once support is Supported and its data is still Initial.
            // The key names this state block.
            defineState(
                stateSelector = InitialStateSelector,
                key = "LoadBmiDataOnStart",
                startOn = StartTrigger.ON_START,
                stateConditionalAction = StateConditionalAction(this@BmiDataFeature),
            )
        }
    }

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // Every action handler below shares this one predicate and this one execution policy, so
        // changing either one affects all nine.
        val predicate = isInState
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS

        // Rechecks support whenever the assigned hardware changes, separately from the action
        // handlers below.
        addKeyedHandler(EntryEnabledSelector, "UpdateBmiAvailabilityOnAssignedHardwareChange", FetchSupportEffect(this@BmiDataFeature))

        actionList.apply {
            add(OnActionInStateSideEffectBuilder(predicate, TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded::class, executionPolicy, ReloadOnSupportEffect(this@BmiDataFeature), scope, errorClassifier))
            add(OnActionInStateSideEffectBuilder(predicate, BmiAction.Load::class, executionPolicy, RefreshEntriesEffect(this@BmiDataFeature), scope, errorClassifier))
            add(OnActionInStateSideEffectBuilder(predicate, BmiAction.RefreshAggregatedBmiData::class, executionPolicy, RefreshHardwareEffect(this@BmiDataFeature), scope, errorClassifier))
            add(OnActionInStateSideEffectBuilder(predicate, TrackEntryAction.TrackBmiEntry::class, executionPolicy, PublishEntryEffect(this@BmiDataFeature), scope, errorClassifier))
            add(OnActionInStateSideEffectBuilder(predicate, BmiAction.ClearAllDataBySource::class, executionPolicy, CheckHardwareEffect(this@BmiDataFeature), scope, errorClassifier))
            // Unlike the other handlers, this one is built inline and reaches the feature through
            // its owner property.
            add(OnActionInStateSideEffectBuilder(predicate, ClearMeasurementsDataForDay::class, executionPolicy, ProfileHeightSaver().apply { owner = this@BmiDataFeature }, scope, errorClassifier))
            add(OnActionInStateSideEffectBuilder(predicate, ClearAllMeasurements::class, executionPolicy, FetchEntriesEffect(this@BmiDataFeature), scope, errorClassifier))
            add(OnActionInStateSideEffectBuilder(predicate, ScaleConnectionState.MeasurementsReceived::class, executionPolicy, ReloadOnDataEffect(this@BmiDataFeature), scope, errorClassifier))
            add(OnActionInStateSideEffectBuilder(predicate, TelneToAction.SaveMeasurements::class, executionPolicy, HardwareChangeEffect(this@BmiDataFeature), scope, errorClassifier))
        }
    }
}
