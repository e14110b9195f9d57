/*
 * Connects the fasting middleware to the redux store. install() registers two collect effects on
 * the alarms middleware and one handler for each FastingAction subtype. Each handler receives this
 * store and reaches the middleware through it. Phases from the alarms state flow come back in as
 * FastingEventOccurred actions, which FastingSetupHandler passes to the core middleware's
 * loadFastingPlan. Notification actions from the alarms middleware go to its handleNavigation only
 * while the fasting state is Available. configure() adds a state case named
 * "loadFastingPhaseOnStart", guarded by IsOnboardingDonePredicate and run by InStateEffect.
 */
package app.activity

import app.chat.factory.GlobalState
import notification.NotificationAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import fasting.model.FastingPhase as FastingEvent

/**
 * Both middleware are public vals, so the handlers built below call them as
 * store.fastingCoreMiddleware or store.fastingAlarmsMiddleware. The core middleware takes the
 * commands, and the alarms middleware supplies the flows and navigation.
 */
class FastingFlowStore(
    val fastingCoreMiddleware: OnboardingActions,
    val fastingAlarmsMiddleware: OnboardingSession,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    /** The handlers' name for [fastingCoreMiddleware]. */
    val coreMiddleware: OnboardingActions get() = fastingCoreMiddleware

    /** The handlers' name for [fastingAlarmsMiddleware]. */
    val alarmsMiddleware: OnboardingSession get() = fastingAlarmsMiddleware

    /**
     * apply returns the same scope it was given, so every registration below goes onto the
     * caller's builder rather than a copy made here.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // Each emitted phase goes through the dispatcher instead of straight to a middleware, so
        // reducers see FastingEventOccurred before FastingSetupHandler acts on it. The state
        // argument of the lambda is ignored.
        addCollectEffect<FastingEvent>(fastingAlarmsMiddleware.stateFlow) { fastingEvent, _ ->
            actionDispatcher.dispatch(FastingAction.FastingEventOccurred(fastingEvent))
        }
        // In Initial, ChooseFastingType or Onboarding the safe cast gives null and run is skipped,
        // so notification actions that arrive then are dropped.
        addCollectEffect<NotificationAction>(fastingAlarmsMiddleware.job) { notificationAction, state ->
            (state.fastingState as? FastingState.Available)?.run {
                fastingAlarmsMiddleware.handleNavigation(phase, notificationAction)
            }
        }
        // Every action effect below cancels the previous run of the same effect
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // Handler class names do not follow the action names. For example, ShowRateUsPopUp goes to
        // FastingPhaseSelectedHandler and FinishFasting goes to FastingTimerHandler. This list is
        // the only place that sets which action reaches which handler.
        onAction<FastingAction.ShowRateUsPopUp>(policy, FastingPhaseSelectedHandler(this@FastingFlowStore))
        onAction<FastingAction.TryProduceFastingTick>(policy, FastingAlarmHandler(this@FastingFlowStore))
        onAction<FastingAction.FinishFasting>(policy, FastingTimerHandler(this@FastingFlowStore))
        onAction<FastingAction.FastingScreenViewed>(policy, FastingNotificationHandler(this@FastingFlowStore))
        onAction<FastingAction.StartFasting>(policy, FastingDurationsChangedHandler(this@FastingFlowStore))
        onAction<FastingAction.EndFast>(policy, FastingStartHandler(this@FastingFlowStore))
        onAction<FastingAction.FastingTypesScreenViewed>(policy, FastingResetHandler(this@FastingFlowStore))
        onAction<FastingAction.ShowFastingTypes>(policy, StartEffect(this@FastingFlowStore))
        onAction<FastingAction.FastingEventOccurred>(policy, FastingSetupHandler(this@FastingFlowStore))
        onAction<FastingAction.ShowFasting>(policy, CompleteEffect(this@FastingFlowStore))
        onAction<FastingAction.SkipOnboarding>(policy, FastingStepHandler(this@FastingFlowStore))
        onAction<FastingAction.NewStartDateTimeSelected>(policy, CompleteFastingEffect(this@FastingFlowStore))
        onAction<FastingAction.ChooseFastingType>(policy, SelectTypeEffect(this@FastingFlowStore))
        onAction<FastingAction.MoveToPreviousOnboardingStep>(policy, CancelFastingEffect(this@FastingFlowStore))
        onAction<FastingAction.OpenAllowAlarmsSettings>(policy, ClearEffect(this@FastingFlowStore))
        onAction<FastingAction.MoveToNextOnboardingStep>(policy, StartFastingEffect(this@FastingFlowStore))
        onAction<FastingAction.ShowEndFastingDialog>(policy, PauseEffect(this@FastingFlowStore))
        onAction<FastingAction.FastingOnboardingScreenViewed>(policy, FastingStopHandler(this@FastingFlowStore))
        onAction<FastingAction.OpenMealPlan>(policy, ResumeEffect(this@FastingFlowStore))
        onAction<FastingAction.ShowOnboarding>(policy, RetryEffect(this@FastingFlowStore))
        onAction<FastingAction.LaunchFastingFlow>(policy, ReloadFastingEffect(this@FastingFlowStore))
        onAction<FastingAction.BackPressedOnAllowAlarmsScreen>(policy, NextEffect(this@FastingFlowStore))
        onAction<FastingAction.BackPressed>(policy, FinishEffect(this@FastingFlowStore))
        onAction<FastingAction.OpenStartDateTimePicker>(policy, DeleteFastingEffect(this@FastingFlowStore))
        onAction<FastingAction.RequestPhaseRefresh>(policy, ActivitySyncEffect(this@FastingFlowStore))
        onAction<FastingAction.PhaseUpdated>(policy, ObserveFastingEffect(this@FastingFlowStore))
        onAction<FastingAction.StartTimeUpdateCancelled>(policy, FastActiveEffect(this@FastingFlowStore))
        onAction<FastingAction.EndPhaseRequested>(policy, ScheduleFastingEffect(this@FastingFlowStore))
        onAction<FastingAction.EndFastingConfirmed>(policy, SaveFastingEffect(this@FastingFlowStore))
        onAction<FastingAction.FastingSettingsChanged>(policy, FastingSettingsChangedEffect(this@FastingFlowStore))
        onAction<FastingAction.OpenFastingHistory>(policy, OpenFastingHistoryEffect(this@FastingFlowStore))
        onAction<FastingAction.CloseFasting>(policy, CloseEffect(this@FastingFlowStore))
        onAction<FastingAction.EndFastingCancelled>(policy, ResetFastingEffect(this@FastingFlowStore))
        onAction<FastingAction.SendShowFastingPlansEvent>(policy, TimerEffect(this@FastingFlowStore))
    }

    /**
     * Registers a single state case. The predicate selects it, the string names it, and
     * InStateEffect runs with this store as its way into the middleware.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        flowMibeRioBuilder.defineStateWithCases(
            IsOnboardingDonePredicate(),
            "loadFastingPhaseOnStart",
            InStateEffect(this),
        )
    }
}
