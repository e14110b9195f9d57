/*
 * Wires the debug panel's actions and startup cases into the app's state machine. install appends
 * one OnActionInStateSideEffectBuilder per action class to the scope's action list and pairs each
 * class with a handler. Each handler receives this object so it can reach the interactor or the
 * dispatcher. configure adds five named cases, and one of them dispatches Load back into the
 * action path that install set up. Handlers in this package such as ResetSideEffect keep only that
 * reference and no state of their own.
 */
package debugpanel

import app.device.info.ActionProcessor
import app.events.AppEvent
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.StateHandler
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * The three dependencies are public so that handler classes built with this instance can call
 * them; debugPanelMiddleware is the interactor that the reduce handlers in this package delegate
 * to.
 */
class DebugPanelSideEffects(
    val debugPanelMiddleware: DebugPanelInteractor,
    val deviceInfoDebugMiddleware: ActionProcessor,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    /**
     * Appends to the scope's action list in place and returns that same scope object rather than a
     * new one.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy value is shared by all eighteen registrations below, so changing it here
        // changes every one of them.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // Each add below appends to this list, so the order here is the order in which the
        // builders are stored.
        val builders = sideEffectsScope.actionList
        // Every builder takes the same six arguments in the same order: state check, action class,
        // policy, handler, scope and error classifier. Only the class and the handler differ.
        // Which handler serves which action is set by this table alone, not by the class names.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.OpenDebugPanel::class, policy,
                ForwardAction(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // ClearAllData runs OnBackgroundSideEffect, which calls clearAllData on the interactor.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ClearAllData::class, policy,
                OnBackgroundSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ChangeMockedPridaTro::class, policy,
                LoadMapAction(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // ClearCustomHosts runs ResetSideEffect, which calls clearCustomHosts on the interactor.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ClearCustomHosts::class, policy,
                ResetSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.LoadCustomHosts::class, policy,
                LoadCustomHostsHandler<GlobalState, GlobalState, ReduxAction>(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.Restore::class, policy,
                RestoreSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.DeviceInfoAction.LoadDeviceInfo::class, policy,
                DispatchActionHandler(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ApplyCustomHosts::class, policy,
                SelectEndpointSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ClosePanel::class, policy,
                CloseSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ChangeLeakCanaryConfig::class, policy,
                ClearAction(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // ClearMockedPridaTro is handled by ChangeSettingsSideEffect.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ClearMockedPridaTro::class, policy,
                ChangeSettingsSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ChangeLocale::class, policy,
                ApplySideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // GoBack runs LogEventSideEffect, whose reduce calls goBack on the interactor.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.GoBack::class, policy,
                LogEventSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // Keyed on the AppEvent class instead of a DebugPanelAction class.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, AppEvent::class, policy,
                AppEventSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.SaveStateSnapshot::class, policy,
                RefreshAction(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // LogEvent uses LogEventActionSideEffect and ChangeSettings SubmitAction, not the like-named
        // ones above.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, LogEvent::class, policy,
                LogEventActionSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, ChangeSettings::class, policy,
                SubmitAction(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // Load is dispatched by LoadEventSideEffect from the loadAnalyticsLoggingMode case in
        // configure, so that case ends up in ClearAllDataHandler.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, Load::class, policy,
                ClearAllDataHandler(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        return sideEffectsScope
    }

    /**
     * Defines five named state cases after the inherited setup. Each case takes a condition
     * object, a name string and a block that supplies its handler.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)
        // Unlike the four cases after it, this one passes a StateConditionBlock object instead of
        // a lambda, so plain this here already means the outer instance.
        flowMibeRioBuilder.defineStateWithCases(
            HasPendingStatePredicate,
            "loadDebugPanelDataOnAppGoingBackground",
            StateConditionBlock(this)
        )
        // Inside these lambdas plain this is the receiver that owns addUnordered, so
        // this@DebugPanelSideEffects is needed to hand the outer instance to each handler.
        flowMibeRioBuilder.defineStateWithCases(
            MockedPridaTroTrigger(0),
            "loadMockedPridaTroOnStart",
            { addUnordered(TerminateAction(this@DebugPanelSideEffects)) }
        )
        flowMibeRioBuilder.defineStateWithCases(
            DebugPanelAvailabilityTrigger(0),
            "loadIsDebugPanelAvailable",
            { addUnordered(QueryAction(this@DebugPanelSideEffects)) }
        )
        flowMibeRioBuilder.defineStateWithCases(
            DebugEndpointsTrigger(0),
            "loadDebugEndpointsState",
            { addUnordered(LoadCustomHostsProcessor<GlobalState>(this@DebugPanelSideEffects)) }
        )
        // Uses TrueFunction as the condition; its LoadEventSideEffect dispatches Load through
        // actionDispatcher, and install then sends Load to ClearAllDataHandler.
        flowMibeRioBuilder.defineStateWithCases(
            TrueFunction,
            "loadAnalyticsLoggingMode",
            { addUnordered(LoadEventSideEffect<GlobalState>(this@DebugPanelSideEffects)) }
        )
    }

    /**
     * State handler that ignores the state and calls handleEffect on the interactor; its type
     * parameter is unconstrained, so it fits any state type.
     */
    class DebugPanelInitEffect<InputState>(
        private val sideEffects: DebugPanelSideEffects
    ) : StateHandler<InputState> {

        override suspend fun handle(state: InputState) {
            sideEffects.debugPanelMiddleware.handleEffect()
        }
    }
}
