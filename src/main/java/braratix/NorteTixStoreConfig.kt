package braratix

import app.chat.factory.GlobalState
import app.compose.challenge.ChallengeLambda1
import app.compose.challenge.ChallengeLambda2
import app.compose.challenge.ChallengeStoriesLambda
import app.quamevex.CalendarStateRestorer
import app.persistence.state.QuestionStateQuery
import app.persistence.state.SelectionStateQuery
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.ui.interop.InteropAction
import app.ui.interop.InteropLambda1
import app.ui.interop.InteropLambda2
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import quavivo.NorteTixAction.ProgressAction
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import ui.selection.SelectionLambda1

/**
 * Side-effect and reducer handlers are built with this instance as their owner and reach the three
 * services and the dispatcher through it, so these constructor properties must stay visible to
 * those handler classes.
 */
internal class NorteTixStoreConfig constructor(
  val norteTixCoreMiddleware: NorteTixService,
  val norteTixWorkoutsMiddleware: NorteTixGateway,
  val norteTixMiscMiddleware: ProgramActions,
  val actionDispatcher: ActionDispatcher,
) : Middleware {

  /**
   * Registers one action-keyed builder per action class plus two state-keyed subscriptions. Every
   * builder shares the scope's isInState, store scope and errorClassifier, so a new entry should
   * pass the same three values.
   */
  override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) =
    with(sideEffectsScope) {
      // Only four entries use ORDERED: this Load, ProgressAction.Load, CurrentStageAction.Load and
      // ProgressAction.SaveProgress. Every other entry uses CANCEL_PREVIOUS, so changing a policy
      // changes how repeated dispatches of that one action are run.
      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.LoadAction.Load::class,
        executionPolicy = ExecutionPolicy.ORDERED,
        sideEffectBlock = ProgramBlockSyncEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // Reload has its own builder and uses CANCEL_PREVIOUS, so it does not share Load's execution
      // policy.
      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.LoadAction.Reload::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ClearDraft(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // ProgressAction.Load keeps ORDERED, like the content Load above.
      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgressAction.Load::class,
        executionPolicy = ExecutionPolicy.ORDERED,
        sideEffectBlock = ProgramRetryEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // CreateSession, RecreateSession and UpdateSession each have their own builder and handler;
      // none of them is covered by the ProgressAction.Load entry.
      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgressAction.CreateSession::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = LoadedContentEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgressAction.RecreateSession::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = SyncWorkoutPlace(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgressAction.UpdateSession::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = UpdateDifficulty(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // This subscription is keyed by state, not by an action class. ProgressUpdateEffect is fed
      // the pair built by ProgressAndSettingsStatusSelector, and either half of that pair may be
      // null. The string names the subscription and differs from the other on(...) key below.
      on(
        ProgressAndSettingsStatusSelector(),
        "TrackNorteTixProgressAndSettingsStatus",
        ProgressUpdateEffect(this@NorteTixStoreConfig),
      )

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgressAction.ClearProgress::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = CompleteProgramEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // CurrentStageAction.Load is the third ORDERED entry.
      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.Load::class,
        executionPolicy = ExecutionPolicy.ORDERED,
        sideEffectBlock = SaveContentAndProgressEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // Explicit type arguments are needed because InputState, S and A appear in no constructor
      // parameter, so Kotlin cannot infer them from the owner argument. SaveProgress is the fourth
      // ORDERED entry.
      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgressAction.SaveProgress::class,
        executionPolicy = ExecutionPolicy.ORDERED,
        sideEffectBlock = WorkoutSessionSideEffect<GlobalState,
          GlobalState, ReduxAction>(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.OpenCaltaTix::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = SessionSaveEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.LockedWorkoutClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramAdvanceEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.LongLoadingScreenViewed::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = WorkoutProgressEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.ScreenViewed::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramDayEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.ErrorScreenViewed::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramSaveEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.IntensityAction.Launch::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = FocusedProgramEffect2(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.UnlockNextStageViewed::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = DismissFocusPrompt(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.UnlockNextStageClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = RequestPlanSync(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = SaveProgramSettings(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackBackClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgressClearEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackCloseClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ResetFocusTarget(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.StartNextStageClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramSessionEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.StartNextStageBackClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ClearCalendarEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.StartNextStageCloseClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramDayLoadEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.UnlockCompletedProgram::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ApplyFocusSettings(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.UiElementClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = FocusTargetEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.OpenToggleEquipmentFlow::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramFocusEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.ToggleEquipmentUsageConfirmed::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramStartEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CancelToggleEquipment::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramCompletionEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.OpenToggleWorkoutPlaceFlow::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramStateEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.ToggleWorkoutPlaceConfirmed::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramSyncEffect2(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CancelToggleWorkoutPlace::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramRefreshEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.OpenProgramRestartFlow::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = FocusedWorkoutEffect2(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.ConfirmProgramRestart::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = StartLoadedProgram(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CancelProgramRestart::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = FocusedWorkoutEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgressAction.CompleteProgramDays::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = PlanProgressEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgressAction.RestoreProgress::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = PlanEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgressAction.ForceComplete::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ChangeWorkoutPlace(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.OpenIntercomChat::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = LocationEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // Needs the same explicit type arguments as the SaveProgress entry. The handler forwards
      // consents only when the user state is loaded.
      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.IntercomChatClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = NorteTixMiscSideEffect<GlobalState,
          GlobalState, ReduxAction>(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // The handler persists only when calendarPlanState is ProgramState.LoadedState and returns
      // without effect otherwise.
      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.BackToToday::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = WorkoutPlaceSideEffect<GlobalState,
          GlobalState, ReduxAction>(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.ProgramDayItemSelected::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = FocusedStepEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.ShowPopupCompletePreviousRound::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = SyncCalendarEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.RefreshCurrentProgramDay::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = LoadFocusPlan(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CurrentStageAction.WorkoutsScrolled::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = StepProgressEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.IntensityAction.Load::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramSessionStartEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.SelectIntensity::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = SettingsEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.ShowUpdateIntensityConfirmation::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ActionEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.CancelUpdateIntensityConfirmation::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ClearCompletionEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.IntensityAction.PerformUpdateIntensity::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = WorkoutSaveEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.EquipmentShopPromoBannerClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = FetchProgramFeed(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.EquipmentShopPromoBannerViewed::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = RefreshProgramList(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.HomeScreenOpened::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ScheduleEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.StoriesAction.NextClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ResumeProgramEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.StoriesAction.StartWorkoutClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramLoadEffect2(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.StoriesAction.OpenWorkoutDetails::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramSyncEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.StoriesAction.BackClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramLoadEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.StoriesAction.Close::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramDayUpdateEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // This is the second state-keyed subscription. WorkoutPlaceEffect receives whatever
      // SettingsAndPlanMapper derives from the state, under its own key.
      on(
        SettingsAndPlanMapper(),
        "WorkoutPlaceChanged",
        WorkoutPlaceEffect(this@NorteTixStoreConfig)
      )

      // Builders are added to actionList in the order written, so this entry is added last.
      OnActionInStateSideEffectBuilder(
        isInState = isInState,
        actionClass = ProgramScreenAction.BackClicked::class,
        executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
        sideEffectBlock = ProgramCacheClearEffect(this@NorteTixStoreConfig),
        mibeRioScope = scope,
        errorClassifier = errorClassifier,
      ).also(actionList::add)

      // The block returns the same builder scope it was given, with every builder above already in
      // its actionList.
      this
    }

  /**
   * Each defineStateWithCases call pairs a state predicate or query with a name and an invoker
   * built on this config. The names are plain strings and the integer constructor arguments are
   * passed through unchanged; nothing here checks them.
   */
  override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
    with(flowMibeRioBuilder) {
      defineStateWithCases(
        ChallengeLambda2(2),
        "loadVersionedNorteTixContentOnStart",
        SelectionLambda1(1, this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        CalendarStateRestorer(1),
        "loadVersionedNorteTixProgressOnStart",
        ConditionalNavigationAction(this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        InteropLambda1(1),
        "createProgramProgressSession",
        InteropLambda2(2, this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        StoriesTriggerLambda(),
        "loadCalendarPlanStateOnNorteTixLoaded",
        WorkoutPlaceConditionInvoker(this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        ProgramRefreshLambda(),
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
        InteropAction(1, this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        SelectionStateQuery(1),
        "restoreNorteTixProgress",
        ChallengeLambda1(1, this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        QuestionStateQuery(1),
        "loadNorteTixSettings",
        ShowSettingsWhen(this@NorteTixStoreConfig)
      )
      defineStateWithCases(
        StoriesVisibilityPredicate(),
        "launchNorteTixStoriesWhenContentIsReady",
        ChallengeStoriesLambda(2, this@NorteTixStoreConfig)
      )
    }
  }
}
