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
 * Registers one handler per action class and loads panel data when matching triggers are entered.
 * Handler class names do not follow the action names, so check each binding below.
 */
class DebugPanelSideEffects(
    val debugPanelMiddleware: DebugPanelInteractor,
    val deviceInfoDebugMiddleware: ActionProcessor,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy for every binding here. Changing it changes the behaviour of all of them.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // Builders are appended to the scope's own list, and the same scope is returned.
        val builders = sideEffectsScope.actionList
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.Open::class, policy,
                OpenSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // ClearAllData is handled by OnBackgroundSideEffect, which calls clearAllData().
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ClearAllData::class, policy,
                OnBackgroundSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.Save::class, policy,
                SaveSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.ClearCustomHosts::class, policy,
                ResetSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.Refresh::class, policy,
                RefreshSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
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
                sideEffectsScope.isInState, DebugPanelAction.LoadSettings::class, policy,
                LoadStateSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.Endpoint.Select::class, policy,
                SelectEndpointSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.Close::class, policy,
                CloseSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.Restart::class, policy,
                RestartSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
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
                sideEffectsScope.isInState, DebugPanelAction.Apply::class, policy,
                ApplySideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // GoBack is handled by LogEventSideEffect, which calls goBack().
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.GoBack::class, policy,
                LogEventSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // Binds a class from outside this package, so it matches AppEvent actions as well as panel
        // actions.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, AppEvent::class, policy,
                AppEventSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DebugPanelAction.Share::class, policy,
                ShareSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // LogEvent and ChangeSettings use the *ActionSideEffect classes, not the like-named ones
        // above.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, LogEvent::class, policy,
                LogEventActionSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, ChangeSettings::class, policy,
                ChangeSettingsActionSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        // Load is the action LoadEventSideEffect dispatches.
        builders.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, Load::class, policy,
                LoadActionSideEffect(this), sideEffectsScope.scope, sideEffectsScope.errorClassifier
            )
        )
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Runs the inherited registration before adding these entries.
        super.configure(flowMibeRioBuilder)
        // The string names each entry. Keep them distinct so the entries can be told apart.
        flowMibeRioBuilder.defineStateWithCases(
            AppGoingBackgroundTrigger(),
            "loadDebugPanelDataOnAppGoingBackground",
            LoadDebugPanelDataHandler(this)
        )
        flowMibeRioBuilder.defineStateWithCases(
            MockedPridaTroTrigger(0),
            "loadMockedPridaTroOnStart",
            LoadMockedPridaTroHandler(0, this)
        )
        flowMibeRioBuilder.defineStateWithCases(
            DebugPanelAvailabilityTrigger(0),
            "loadIsDebugPanelAvailable",
            LoadDebugPanelAvailabilityHandler(0, this)
        )
        flowMibeRioBuilder.defineStateWithCases(
            DebugEndpointsTrigger(0),
            "loadDebugEndpointsState",
            LoadDebugEndpointsHandler(0, this)
        )
        flowMibeRioBuilder.defineStateWithCases(
            AnalyticsLoggingModeTrigger(),
            "loadAnalyticsLoggingMode",
            LoadAnalyticsLoggingModeHandler(0, this)
        )
    }

    class DebugPanelInitEffect<InputState>(
        private val sideEffects: DebugPanelSideEffects
    ) : StateHandler<InputState> {

        /**
         * Calls handleEffect() for any state it is given and does not read the state.
         */
        override suspend fun handle(state: InputState) {
            sideEffects.debugPanelMiddleware.handleEffect()
        }
    }
}
