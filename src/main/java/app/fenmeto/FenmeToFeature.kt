package app.fenmeto

import app.chat.factory.GlobalState
import app.effects.TelneToAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.StartTrigger
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.TrackEntryAction
import healthmetrics.FenmeToState

/**
 * Wires water-percentage loading into the store: one start-time state handler plus keyed and
 * per-action side effects, all delegating to the middleware.
 */
class FenmeToFeature(val fenmeToDataMiddleware: FenmeToDataMiddleware,
                             val actionDispatcher: ActionDispatcher) :
    Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // isInState always returns true, so once StartTrigger fires the start handler runs
        // whatever the global state is.
        flowMibeRioBuilder.defineState(
            isInState = { _: GlobalState -> true },
            tag = "LoadFenmeToDataOnStart",
            launchTrigger = StartTrigger,
            handler = { LoadOnStartSideEffect<GlobalState>(this@FenmeToFeature) }
        )
    }

    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = sideEffectsScope.run<InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>> {
        // Keyed on assignedHardwareState, so this refresh follows changes to that value rather
        // than any particular action.
        addKeyedHandler<GlobalState, GlobalState, ReduxAction>(
            selector = { state: GlobalState -> state.hardwareState.assignedHardwareState },
            tag = "UpdateFenmeToAvailabilityOnAssignedHardwareChange",
            handler = RefreshOnAssignedHardwareSideEffect(feature = this@FenmeToFeature)
        )
        // Every registration below shares this policy, so a repeat of the same action supersedes
        // the earlier, unfinished handler.
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS

        // Each registration pairs one action class with one handler; handlers that cast the action
        // rely on this exact class matching.
        actionList.add(OnActionInStateSideEffectBuilder(
            state = isInState,
            actionType = TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded::class,
            executionPolicy = executionPolicy,
            handler = RefreshSideEffect(
                feature = this@FenmeToFeature
            ), scope = scope, errorClassifier = errorClassifier
        ))
        actionList.add(OnActionInStateSideEffectBuilder(
            state = isInState,
            actionType = FenmeToState.LoadRange::class,
            executionPolicy = executionPolicy,
            handler = UpdateDataRangeSideEffect(
                feature = this@FenmeToFeature
            ), scope = scope, errorClassifier = errorClassifier
        ))
        actionList.add(OnActionInStateSideEffectBuilder(
            state = isInState,
            actionType = FenmeToState.RefreshAggregatedData::class,
            executionPolicy = executionPolicy,
            handler = SyncDataRangeSideEffect(
                feature = this@FenmeToFeature
            ), scope = scope, errorClassifier = errorClassifier
        ))
        actionList.add(OnActionInStateSideEffectBuilder(
            state = isInState,
            actionType = TrackEntryAction.TrackFenmeToEntry::class,
            executionPolicy = executionPolicy,
            handler = SaveDataRangeSideEffect(
                feature = this@FenmeToFeature
            ), scope = scope, errorClassifier = errorClassifier
        ))
        actionList.add(OnActionInStateSideEffectBuilder(
            state = isInState,
            actionType = FenmeToState.ClearAllDataBySource::class,
            executionPolicy = executionPolicy,
            handler = SaveDataPointSideEffect(
                feature = this@FenmeToFeature
            ), scope = scope, errorClassifier = errorClassifier
        ))
        // Clearing all measurements triggers a plain reload; the action's contents are not read.
        actionList.add(OnActionInStateSideEffectBuilder(
            state = isInState,
            actionType = ClearAllMeasurements::class,
            executionPolicy = executionPolicy,
            handler = ReloadDataSideEffect(
                feature = this@FenmeToFeature
            ), scope = scope, errorClassifier = errorClassifier
        ))
        // Both a received scale measurement and TelneToAction.SaveMeasurements end in
        // loadEntries on the current state.
        actionList.add(OnActionInStateSideEffectBuilder(
            state = isInState,
            actionType = ScaleConnectionState.MeasurementsReceived::class,
            executionPolicy = executionPolicy,
            handler = SyncOnDeviceSideEffect(
                feature = this@FenmeToFeature
            ), scope = scope, errorClassifier = errorClassifier
        ))
        actionList.add(OnActionInStateSideEffectBuilder(
            state = isInState,
            actionType = TelneToAction.SaveMeasurements::class,
            executionPolicy = executionPolicy,
            handler = ReloadOnHardwareChangeSideEffect(
                feature = this@FenmeToFeature
            ), scope = scope, errorClassifier = errorClassifier
        ))
        actionList.add(OnActionInStateSideEffectBuilder(
            state = isInState,
            actionType = ClearMeasurementsDataForDay::class,
            executionPolicy = executionPolicy,
            handler = LoadDataForDateSideEffect(
                feature = this@FenmeToFeature
            ), scope = scope, errorClassifier = errorClassifier
        ))
        // run returns its block's result, so the scope itself must be returned to match the
        // declared receiver type.
        this
    }
}
