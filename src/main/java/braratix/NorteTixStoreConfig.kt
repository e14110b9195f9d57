/*
 * Wires the program feature into the store by holding three middleware collaborators and an action
 * dispatcher, and passing itself to every handler it registers, so those handlers reach the
 * collaborators through owner. install maps each action type to one handler object with an
 * ExecutionPolicy, and adds two subscriptions keyed by a state selector. configure adds
 * state-driven cases to the reducer builder. Each case pairs a GlobalState predicate and a name
 * with either an addUnordered block or a handler object. The handlers shown cast their state to
 * GlobalState and return early when the sub-state they need is not Loaded.
 */
package braratix

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import quavivo.NorteTixAction.ProgressAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import profilesync.LoadState

/**
 * The constructor properties are public members, so handlers built with this config can read them
 * as owner; the handlers shown use norteTixMiscMiddleware and norteTixWorkoutsMiddleware.
 */
internal class NorteTixStoreConfig constructor(
  val norteTixCoreMiddleware: NorteTixService,
  val norteTixWorkoutsMiddleware: NorteTixGateway,
  val norteTixMiscMiddleware: ProgramActions,
  val actionDispatcher: ActionDispatcher,
) : Middleware {

  /**
   * Inside this block a bare this is the sideEffectsScope, so every handler is given
   * this@NorteTixStoreConfig; without the label the scope, not the config, would be passed to the
   * handler constructors.
   */
  override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) =
    with(sideEffectsScope) {
      // Only four registrations use ExecutionPolicy.ORDERED: LoadAction.Load here,
      // ProgressAction.Load, CurrentStageAction.Load and ProgressAction.SaveProgress. Every other
      // onAction in install uses CANCEL_PREVIOUS, and the policy is set separately for each
      // registration.
      onAction<ProgramScreenAction.LoadAction.Load>(
        executionPolicy = ExecutionPolicy.ORDERED,
        handler = ProgramBlockSyncEffect(this@NorteTixStoreConfig),
      )

      // Reload is its own registration with its own handler and policy, so through this mapping a
      // reload never reaches ProgramBlockSyncEffect.
      onAction<ProgramScreenAction.LoadAction.Reload>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ClearDraft(this@NorteTixStoreConfig),
      )

      // ProgressAction.Load is ORDERED like LoadAction.Load, while the session actions that follow
      // all use CANCEL_PREVIOUS.
      onAction<ProgressAction.Load>(
        executionPolicy = ExecutionPolicy.ORDERED,
        handler = ProgramRetryEffect(this@NorteTixStoreConfig),
      )

      // CreateSession and RecreateSession go to different handlers. The
      // createProgramProgressSession case in configure also starts session work, through
      // ProgramLoadEffect3, without dispatching this action.
      onAction<ProgressAction.CreateSession>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = LoadedContentEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgressAction.RecreateSession>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = SyncWorkoutPlace(this@NorteTixStoreConfig),
      )

      onAction<ProgressAction.UpdateSession>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = UpdateDifficulty(this@NorteTixStoreConfig),
      )

      // This subscription is keyed by state, not by an action class. ProgressUpdateEffect is fed
      // the pair built by ProgressAndSettingsStatusSelector, and either half of that pair may be
      // null. The string names the subscription and differs from the other addKeyedHandler key below.
      addKeyedHandler(
        ProgressAndSettingsStatusSelector(),
        "TrackNorteTixProgressAndSettingsStatus",
        ProgressUpdateEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgressAction.ClearProgress>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = CompleteProgramEffect(this@NorteTixStoreConfig),
      )

      // CurrentStageAction.Load is the only CurrentStageAction registered as ORDERED; the viewed,
      // clicked, selected, scrolled and refresh variants below all use CANCEL_PREVIOUS.
      onAction<ProgramScreenAction.CurrentStageAction.Load>(
        executionPolicy = ExecutionPolicy.ORDERED,
        handler = SaveContentAndProgressEffect(this@NorteTixStoreConfig),
      )

      // Explicit type arguments are needed because InputState appears in neither the constructor
      // nor ReduceHandler, so Kotlin has nothing to infer it from.
      onAction<ProgressAction.SaveProgress>(
        executionPolicy = ExecutionPolicy.ORDERED,
        handler = WorkoutSessionSideEffect<GlobalState,
          GlobalState, ReduxAction>(this@NorteTixStoreConfig),
      )

      // To trace an action, follow this table, because the handler class names do not come from
      // the action names; for example, OpenCaltaTix goes to SessionSaveEffect.
      onAction<ProgramScreenAction.OpenCaltaTix>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = SessionSaveEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.LockedWorkoutClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramAdvanceEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.LongLoadingScreenViewed>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = WorkoutProgressEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.ScreenViewed>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramDayEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.ErrorScreenViewed>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramSaveEffect(this@NorteTixStoreConfig),
      )

      // IntensityAction.Launch and IntensityAction.Load, which is registered further down, go to
      // two different handlers: FocusedProgramEffect2 and ProgramSessionStartEffect.
      onAction<ProgramScreenAction.IntensityAction.Launch>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = FocusedProgramEffect2(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.UnlockNextStageViewed>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = DismissFocusPrompt(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.UnlockNextStageClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = RequestPlanSync(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = SaveProgramSettings(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackBackClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgressClearEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackCloseClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ResetFocusTarget(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.StartNextStageClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramSessionEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.StartNextStageBackClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ClearCalendarEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.StartNextStageCloseClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramDayLoadEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.UnlockCompletedProgram>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ApplyFocusSettings(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.UiElementClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = FocusTargetEffect(this@NorteTixStoreConfig),
      )

      // The equipment, workout-place and restart flows each register open, confirm and cancel as
      // three separate actions with separate handlers, so through this mapping a cancel never
      // reaches a confirm handler.
      onAction<ProgramScreenAction.OpenToggleEquipmentFlow>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramFocusEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.ToggleEquipmentUsageConfirmed>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramStartEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CancelToggleEquipment>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramCompletionEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.OpenToggleWorkoutPlaceFlow>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramStateEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.ToggleWorkoutPlaceConfirmed>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramSyncEffect2(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CancelToggleWorkoutPlace>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramRefreshEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.OpenProgramRestartFlow>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = FocusedWorkoutEffect2(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.ConfirmProgramRestart>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = StartLoadedProgram(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CancelProgramRestart>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = FocusedWorkoutEffect(this@NorteTixStoreConfig),
      )

      // CompleteProgramDays, RestoreProgress and ForceComplete are ProgressAction types like the
      // session actions above, and all three use CANCEL_PREVIOUS.
      onAction<ProgressAction.CompleteProgramDays>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = PlanProgressEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgressAction.RestoreProgress>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = PlanEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgressAction.ForceComplete>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ChangeWorkoutPlace(this@NorteTixStoreConfig),
      )

      // OpenIntercomChat and IntercomChatClicked are separate registrations. Only the latter
      // reaches NorteTixMiscSideEffect, which reports consents only while user properties are
      // Loaded.
      onAction<ProgramScreenAction.OpenIntercomChat>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = LocationEffect(this@NorteTixStoreConfig),
      )

      // InputState again cannot be inferred, so the type arguments are written out.
      onAction<ProgramScreenAction.IntercomChatClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = NorteTixMiscSideEffect<GlobalState,
          GlobalState, ReduxAction>(this@NorteTixStoreConfig),
      )

      // The handler persists only when calendarPlanState is ProgramState.Loaded and returns
      // without effect otherwise.
      onAction<ProgramScreenAction.CurrentStageAction.BackToToday>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = WorkoutPlaceSideEffect<GlobalState,
          GlobalState, ReduxAction>(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.ProgramDayItemSelected>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = FocusedStepEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.ShowPopupCompletePreviousRound>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = SyncCalendarEffect(this@NorteTixStoreConfig),
      )

      // This is the action path. The refreshCurrentProgramDay case in configure is a separate
      // path, triggered by state, that uses SaveStateConditionInvoker.
      onAction<ProgramScreenAction.CurrentStageAction.RefreshCurrentProgramDay>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = LoadFocusPlan(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CurrentStageAction.WorkoutsScrolled>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = StepProgressEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.IntensityAction.Load>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramSessionStartEffect(this@NorteTixStoreConfig),
      )

      // SelectIntensity, the show and cancel confirmation pair, and PerformUpdateIntensity each
      // have their own handler.
      onAction<ProgramScreenAction.SelectIntensity>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = SettingsEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.ShowUpdateIntensityConfirmation>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ActionEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.CancelUpdateIntensityConfirmation>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ClearCompletionEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.IntensityAction.PerformUpdateIntensity>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = WorkoutSaveEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.EquipmentShopPromoBannerClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = FetchProgramFeed(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.EquipmentShopPromoBannerViewed>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = RefreshProgramList(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.HomeScreenOpened>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ScheduleEffect(this@NorteTixStoreConfig),
      )

      // Every registration builds a fresh handler instance, and no handler class appears twice in
      // install, so changing one handler affects only its own action or subscription.
      onAction<ProgramScreenAction.StoriesAction.NextClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ResumeProgramEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.StoriesAction.StartWorkoutClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramLoadEffect2(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.StoriesAction.OpenWorkoutDetails>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramSyncEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.StoriesAction.BackClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramLoadEffect(this@NorteTixStoreConfig),
      )

      onAction<ProgramScreenAction.StoriesAction.Close>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramDayUpdateEffect(this@NorteTixStoreConfig),
      )

      // Like the first keyed subscription, this passes no ExecutionPolicy; the mapper is built
      // without the config, and only WorkoutPlaceEffect receives it.
      addKeyedHandler(
        SettingsAndPlanMapper(),
        "WorkoutPlaceChanged",
        WorkoutPlaceEffect(this@NorteTixStoreConfig)
      )

      // ProgramScreenAction.BackClicked is a different type from StoriesAction.BackClicked above,
      // which goes to ProgramLoadEffect instead.
      onAction<ProgramScreenAction.BackClicked>(
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        handler = ProgramCacheClearEffect(this@NorteTixStoreConfig),
      )

      // Bare this is the sideEffectsScope, so install returns the scope it received with all of
      // the registrations above added to it.
      this
    }

  /**
   * Registers eleven cases, each with a distinct name. Each reaction is either an addUnordered
   * block or a handler object, and all of them are built with the config.
   */
  override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
    with(flowMibeRioBuilder) {
      // This needs both conditions. For example, if PridaTroState is Resolved.Loaded but user
      // properties are still loading, this case is false while the next one is already true.
      defineStateWithCases(
        { it.userState.userPropertiesState is LoadState.Loaded && it.pridaTroState is PridaTroState.Resolved.Loaded },
        "loadVersionedNorteTixContentOnStart",
        { addUnordered(WorkoutStartEffect(this@NorteTixStoreConfig)) }
      )
      // The reaction here is a handler object, not an addUnordered block, and the predicate
      // ignores user properties.
      defineStateWithCases(
        { it.pridaTroState is PridaTroState.Resolved.Loaded },
        "loadVersionedNorteTixProgressOnStart",
        ConditionalNavigationAction(this@NorteTixStoreConfig)
      )
      // The as? cast turns a progress state that is not Loaded into null, and null is never
      // NeedToCreateSessionState, so this case needs Loaded content and a Loaded progress that
      // still needs a session.
      defineStateWithCases(
        { it.norteTixState.versionedContentState is NorteTixState.Loaded &&
          (it.norteTixState.versionedProgressState as? ProgramProgressState.Loaded)?.sessionState is SessionState2.NeedToCreateSessionState },
        "createProgramProgressSession",
        { addUnordered(ProgramLoadEffect3(this@NorteTixStoreConfig)) }
      )
      // Through loadCollectionsSuggestedCollections, both the condition and the reaction are
      // separate classes, and only the reaction receives the config.
      defineStateWithCases(
        ReadyStatePredicate(),
        "loadCalendarPlanStateOnNorteTixLoaded",
        WorkoutPlaceConditionInvoker(this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        IsFocusReady(),
        "refreshCurrentProgramDay",
        SaveStateConditionInvoker(this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        IsPlanReady(),
        "loadCollectionsForB2bUser",
        ShowLoadingWhen(this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        StoriesEnabledPredicate(),
        "loadCollectionsSuggestedCollections",
        ConditionalStateInvoker(this@NorteTixStoreConfig)
      )
      // WorkoutSessionActivePredicate returns true only when versionedContentState is
      // NorteTixState.Loaded; it reads no workout session state.
      defineStateWithCases(
        WorkoutSessionActivePredicate(),
        "trackNorteTixKeyAndRevision",
        { addUnordered(ContentSaveEffect(this@NorteTixStoreConfig)) }
      )
      // The content check is the same as in createProgramProgressSession, but any Loaded progress
      // qualifies. For example, a Loaded progress with NeedToCreateSessionState satisfies both
      // cases.
      defineStateWithCases(
        { it.norteTixState.versionedContentState is NorteTixState.Loaded &&
          it.norteTixState.versionedProgressState is ProgramProgressState.Loaded },
        "restoreNorteTixProgress",
        { addUnordered(DefaultStateEffect(this@NorteTixStoreConfig)) }
      )
      // This tests PridaTroState.Resolved rather than Resolved.Loaded, as the start-up cases do,
      // and also requires Loaded content.
      defineStateWithCases(
        { it.pridaTroState is PridaTroState.Resolved && it.norteTixState.versionedContentState is NorteTixState.Loaded },
        "loadNorteTixSettings",
        ShowSettingsWhen(this@NorteTixStoreConfig)
      )
      // The reaction is FendaDexSideEffect, which calls the misc middleware's onPurchase.
      defineStateWithCases(
        StoriesVisibilityPredicate(),
        "launchNorteTixStoriesWhenContentIsReady",
        { addUnordered(FendaDexSideEffect(this@NorteTixStoreConfig)) }
      )
    }
  }
}
