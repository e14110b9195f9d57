/*
 * Wires side effects into a Redux-style store built over GlobalState and ReduxAction. configure
 * registers eight state-driven blocks, each paired with a selector over the state and a string
 * key. install appends one OnActionInStateSideEffectBuilder per action class to the scope's action
 * list, and adds four keyed handlers through addKeyedHandler. Every block and handler is built
 * with this instance, so they all share the twelve dependencies passed to the constructor. Action
 * entries share one state gate, dispatcher and logger taken from the scope, and differ only in
 * action class, handler and ExecutionPolicy, which is ORDERED for five entries and CANCEL_PREVIOUS
 * for the rest.
 */
package app.collections

import quavivo.NorteTixAction
import app.activityhistory.ActivityHistoryMiddleware
import app.calendar.CalendarLambda
import app.calendar.DaySemanticsMapper
import app.challenges.WorkoutChallengeMiddleware
import app.chat.factory.GlobalState
import app.inject.factory2.TrainingSoundEffects
import app.profile.redux.OpenPerAppLanguageEffectsSwitch
import app.profile.redux.ProfileEffectsSwitch
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.statistics.StatisticsCompletedAction
import app.statistics.StatisticsReloadAction
import app.statistics.StatisticsSyncAction
import app.statistics.TrainingsStatisticsMiddleware
import app.workout.music.WorkoutMusicMiddleware
import app.workout.offline.OfflineWorkoutIndex
import app.workout.offline.WorkoutListAction
import app.workout.recommendation.WorkoutRecommendationDataSource
import app.workout.recommendation.WorkoutRecommendationStore
import collection.reducer.TrainingsCollectionHandler
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import program.workout.state.WorkoutScreenCallbacks

/**
 * Holds no state besides the twelve constructor dependencies, all exposed as public vals. Nothing
 * in this class reads them. They are reached through the instance that configure and install hand
 * to every block and handler, so renaming or removing one affects those classes rather than this
 * file. Several property names do not match their types; for example, caltaTixMiddleware is a
 * WorkoutScreenCallbacks and recoveryMiddleware is a WorkoutRecommendationStore. Check the type
 * before assuming what a property provides.
 */
class WorkoutSideEffects(
    val collectionsMiddleware: TrainingsCollectionHandler,
    val trainingsCoreMiddleware: TrainingsCoreMiddleware,
    val caltaTixMiddleware: WorkoutScreenCallbacks,
    val workoutMusicMiddleware: WorkoutMusicMiddleware,
    val workoutSoundsMiddleware: TrainingSoundEffects,
    val savedWorkoutsMetadataMiddleware: OfflineWorkoutIndex,
    val workoutRecommendationMiddleware: WorkoutRecommendationDataSource,
    val recoveryMiddleware: WorkoutRecommendationStore,
    val activityHistoryMiddleware: ActivityHistoryMiddleware,
    val actionDispatcher: ActionDispatcher,
    val workoutChallengeMiddleware: WorkoutChallengeMiddleware,
    val trainingsStatisticsMiddleware: TrainingsStatisticsMiddleware,
) : Middleware {

    /**
     * Registers the state-triggered side effects, as opposed to the action-triggered ones in
     * install. Each of the eight calls passes three things in a fixed order: a selector that reads
     * GlobalState, a string key naming the registration, and the block to run, built with this
     * instance. The builder is only written to here and nothing is returned, so the registrations
     * live entirely inside flowMibeRioBuilder.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The selector is a lambda that constructs a new CalendarLambda(1) on every evaluation,
        // invokes it with the state and casts the result to Boolean. If that result is not a
        // Boolean at runtime, the cast throws ClassCastException, so CalendarLambda's return value
        // has to stay Boolean-compatible.
        flowMibeRioBuilder.defineStateWithCases(
            { state -> CalendarLambda(1)(state) as Boolean },
            "initializeCaltaTixIfNotMatchingWithState",
            InitializeCaltaTixBlock(0, this)
        )

        // From here on, each selector is a single instance created once when configure runs,
        // unlike the first entry, whose lambda builds its CalendarLambda per call. The key string
        // is what names each registration.
        flowMibeRioBuilder.defineStateWithCases(
            PendingWorkoutEventsSelector(0),
            "syncPendingWorkoutFinishedEventsOnStart",
            SyncPendingWorkoutEventsBlock(0, this)
        )

        // Each configure entry builds its own selector and block objects. None are shared between
        // registrations, so changing one entry's arguments leaves the others' instances untouched.
        flowMibeRioBuilder.defineStateWithCases(
            WorkoutsCompletedSelector(),
            "trackWorkoutsCompletedOnStart",
            TrackWorkoutsCompletedBlock(0, this)
        )

        // ObserveSignalsPreviewBlock, LoadWorkoutSoundsBlock and LoadCollectionsBlock take only
        // this instance, while the other five blocks also take a leading 0. That number is
        // forwarded as is.
        flowMibeRioBuilder.defineStateWithCases(
            SignalsPreviewSelector(),
            "observeSignalsPreviewProgress",
            ObserveSignalsPreviewBlock(this)
        )

        // Audio focus is handled on two paths. This block reacts to state picked out by
        // MusicAudioFocusSelector, while install separately routes
        // CaltaTixAction.AudioFocusChanged to AudioFocusChangedHandler. Changing one path does not
        // change the other.
        flowMibeRioBuilder.defineStateWithCases(
            MusicAudioFocusSelector(),
            "observeMusicAudioFocus",
            ObserveMusicAudioFocusBlock(0, this)
        )

        flowMibeRioBuilder.defineStateWithCases(
            ThirdPartyMusicSelector(),
            "observeThirdPartyMusicStatus",
            ObserveThirdPartyMusicBlock(0, this)
        )

        flowMibeRioBuilder.defineStateWithCases(
            WorkoutSoundsSelector(),
            "LoadWorkoutSounds",
            LoadWorkoutSoundsBlock(this)
        )

        // DaySemanticsMapper(1) is passed directly as the selector, with no Boolean cast around
        // it, so its type must already satisfy defineStateWithCases at compile time.
        flowMibeRioBuilder.defineStateWithCases(
            DaySemanticsMapper(1),
            "loadCollectionsForUserWithDalbeFen",
            LoadCollectionsBlock(this)
        )
    }

    /**
     * Registers the action-triggered side effects on the given scope and returns that same scope.
     * Most entries go through actionList, each bound to one action class; four go through
     * addKeyedHandler and are bound to an identity mapper and a key instead. Every handler
     * receives this instance as its first constructor argument, and a few also take a trailing
     * integer that is forwarded unchanged.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Two local aliases for the policies used below, so each registration names one of them
        // without repeating the enum qualifier. Only five entries take orderedPolicy. Moving an
        // entry from one alias to the other changes only the ExecutionPolicy that the builder
        // receives for that handler.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        val orderedPolicy = ExecutionPolicy.ORDERED
        // Read once and shared by every builder created below, so all action entries are gated by
        // the same isInState value of this scope. The keyed handlers do not receive it through
        // their calls.
        val stateMapper = sideEffectsScope.isInState
        // The scope's own action list, mutated in place by add. Entries are appended in the order
        // written, so the list mirrors this method from top to bottom.
        val sideEffects = sideEffectsScope.actionList

        // Each handler runs when an action of the given class is dispatched
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, TrainingsAction.Init::class, policy, TrainingsInitHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, TrainingsScreenOpened::class, policy, TrainingsScreenOpenedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, TrainingsScreenClosed::class, policy, TrainingsScreenClosedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // CollectionClicked, WorkoutClicked, ChallengeClicked and RegistrationClicked are nested
        // classes of TrainingsAction, and each is registered separately by its own class literal.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, TrainingsAction.CollectionClicked::class, policy, OpenCollectionPreviewHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, TrainingsAction.WorkoutClicked::class, policy, OpenCaltaTixHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, TrainingsAction.ChallengeClicked::class, policy, ChallengeClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, TrainingsAction.RegistrationClicked::class, policy, OpenRegistrationHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // Starting, cancelling and deleting a single workout download are the first entries to use
        // orderedPolicy. The offline index add and remove entries further down are the only other
        // ones. These handlers reach savedWorkoutsMetadataMiddleware and the other dependencies
        // through the instance they are given.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.StartDownload::class, orderedPolicy, StartWorkoutDownloadingHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.CancelDownload::class, orderedPolicy, CancelWorkoutDownloadingHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.DeleteDownload::class, orderedPolicy, DeleteDownloadedWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // Policy returns to CANCEL_PREVIOUS for the rest of the CaltaTixAction group, from Load
        // through AudioFocusChanged.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.Load::class, policy, LoadCaltaTixHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.Close::class, policy, CloseCaltaTixHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.Start::class, policy, StartWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.Restart::class, policy, RestartWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.Share::class, policy, ShareWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.Save::class, policy, SaveWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.Unsave::class, policy, UnsaveWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.ExerciseClicked::class, policy, ExerciseClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.ExerciseSwapped::class, policy, ExerciseSwappedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.DifficultyChanged::class, policy, DifficultyChangedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.MusicClicked::class, policy, MusicClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.MusicEnabled::class, policy, MusicEnabledHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.MusicDisabled::class, policy, MusicDisabledHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.MusicVolumeChanged::class, policy, MusicVolumeChangedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.PlaylistSelected::class, policy, PlaylistSelectedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.SoundsToggled::class, policy, SoundsToggledHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.EquipmentClicked::class, policy, EquipmentClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.EquipmentChanged::class, policy, EquipmentChangedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.WarmUpToggled::class, policy, WarmUpToggledHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.CoolDownToggled::class, policy, CoolDownToggledHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.DurationChanged::class, policy, DurationChangedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.IntensityChanged::class, policy, IntensityChangedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.SettingsClicked::class, policy, SettingsClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.BackClicked::class, policy, BackClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.ChallengeJoined::class, policy, JoinChallengeHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixAction.AudioFocusChanged::class, policy, AudioFocusChangedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // Refresh uses CANCEL_PREVIOUS, while the add and remove entries that follow use ORDERED,
        // so within the WorkoutListAction group the policy differs per action.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutListAction.Refresh::class, policy, RefreshSavedWorkoutsHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutListAction.AddToOfflineIndex::class, orderedPolicy, AddSavedWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // ProgramEffect is generic and its type arguments are spelled out: the action class,
        // GlobalState and ReduxAction. The first argument repeats the class literal of this entry.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutListAction.RemoveFromOfflineIndex::class, orderedPolicy, ProgramEffect<WorkoutListAction.RemoveFromOfflineIndex, GlobalState, ReduxAction>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // RecoveryAction.InfoClicked is the only RecoveryAction entry. Its handler can reach
        // recoveryMiddleware, typed WorkoutRecommendationStore, through this instance.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, RecoveryAction.InfoClicked::class, policy, RecoveryProgressInfoClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // Every NorteTixAction entry uses CANCEL_PREVIOUS, including Logout, Reset and both
        // regenerate steps.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.DayClicked::class, policy, DayClickHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.DaySheetActionClicked::class, policy, DaySheetActionClickHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.LocationChanged::class, policy, PersonalWorkoutProgramLocationHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.Logout::class, policy, PersonalWorkoutProgramLogoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.RegenerateRequested::class, policy, RegenerateProgramRequestHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.RegenerateConfirmed::class, policy, RegenerateProgramConfirmationHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.OnboardingSubmitted::class, policy, OnboardingSubmitClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.OnboardingGoalSelected::class, policy, OnboardingGoalSelectedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.OnboardingLevelSelected::class, policy, OnboardingLevelSelectedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // NorteTixAction.WorkoutStarted and WorkoutSkipped are separate from
        // WorkoutAction.StartNorteTixWorkout further down, which has its own entry and handler.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.WorkoutStarted::class, policy, ProgramWorkoutStartedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.WorkoutSkipped::class, policy, ProgramWorkoutSkippedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.WeekChanged::class, policy, ProgramWeekChangedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.Reset::class, policy, ProgramResetHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, NorteTixAction.InfoClicked::class, policy, ProgramInfoClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // RecommendationsAction entries are split. Load, ItemClicked, InfoClicked and Dismissed
        // sit here around the keyed reload handler, while RecommendationsAction.Viewed is
        // registered much further down.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, RecommendationsAction.Load::class, policy, LoadRecommendationsHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // A keyed registration instead of an action entry: it is given an identity mapper and a
        // key string, but no action class, stateMapper or policy in this call.
        // RecommendationIdentityMapper is passed without parentheses, so it is used as the
        // existing value that name refers to, rather than constructed here like the other three
        // mappers.
        sideEffectsScope.addKeyedHandler(
            identity = RecommendationIdentityMapper,
            key = "WorkoutRecommendationsReload",
            handler = WorkoutRecommendationsDownloadHandler(this)
        )

        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, RecommendationsAction.ItemClicked::class, policy, RecommendationClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, RecommendationsAction.InfoClicked::class, policy, OpenRecommendationsBottomSheetHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, RecommendationsAction.Dismissed::class, policy, RecommendationsDismissedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // The three challenge actions are registered by top-level action classes, separate from
        // CaltaTixAction.ChallengeJoined in the preview group.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ChallengeJoinClicked::class, policy, JoinChallengeClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ChallengeLeaveClicked::class, policy, LeaveChallengeHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ChallengeCompleted::class, policy, ChallengeCompletedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // The four collection-level download actions all use CANCEL_PREVIOUS, unlike the
        // workout-level StartDownload, CancelDownload and DeleteDownload entries, which use
        // ORDERED.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, StartCollectionDownload::class, policy, StartCollectionDownloadingHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CancelCollectionDownload::class, policy, CancelCollectionDownloadingHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, DeleteDownloadedCollection::class, policy, DeleteDownloadedCollectionHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CollectionDownloadFinished::class, policy, CollectionDownloadFinishedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ActivityHistoryAction.Load::class, policy, LoadActivityHistoryHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // Second keyed handler, paired with ActivityHistorySyncIdentityMapper and the key
        // ReloadActivityHistory. It sits between the Load and ItemClicked entries for
        // ActivityHistoryAction but goes through addKeyedHandler, not sideEffects.add.
        sideEffectsScope.addKeyedHandler(
            identity = ActivityHistorySyncIdentityMapper(),
            key = "ReloadActivityHistory",
            handler = FetchActivityHistoryHandler(this)
        )

        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ActivityHistoryAction.ItemClicked::class, policy, ActivityHistoryItemClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // The last two keyed handlers share one shape: an identity mapper built fresh here, a
        // descriptive key string, and a handler that takes this instance. Their keys mention a
        // permission change, but nothing in these calls links them to the
        // HealthConnectPermissionChanged action registered below, which has its own entry.
        sideEffectsScope.addKeyedHandler(
            identity = WorkoutSelectionFlagsSelector(),
            key = "ExercisesStartSyncOnHealthConnectPermissionChange",
            handler = RequestReadPermissionHandler(this)
        )

        sideEffectsScope.addKeyedHandler(
            identity = VideoCacheStateMapper(),
            key = "BurntCaloriesStartSyncOnHealthConnectPermissionChange",
            handler = FetchBurntCaloriesHandler(this)
        )

        // ProfileEffectsSwitch comes from the profile package. Like HealthConnectEffects,
        // ConsentHandler and OpenPerAppLanguageEffectsSwitch below, it takes an integer after this
        // instance, passed unchanged.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, StatisticsSyncAction::class, policy, ProfileEffectsSwitch(this, 1), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // StatisticsSyncAction, StatisticsReloadAction and StatisticsCompletedAction are imported
        // from app.statistics, and each has a single entry here.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, StatisticsReloadAction::class, policy, StatisticsReloadHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, StatisticsCompletedAction::class, policy, StatisticsCompletedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, HealthConnectPermissionChanged::class, policy, HealthConnectEffects(this, 0), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, RecommendationsAction.Viewed::class, policy, RecommendationsViewedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, TrainingsRecommendationsScreenViewed::class, policy, ToggleAllEffect<TrainingsRecommendationsScreenViewed, GlobalState, ReduxAction>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // From here to the end, handler class names often differ from the action they are bound
        // to. The binding comes only from the class literal in the second argument, so to trace
        // what runs for an action, search for its class literal rather than a handler with a
        // matching name.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, TrainingsScreenViewed::class, policy, TrainingsScreenViewedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CollectionsEvent.CollectionSelected::class, policy, OpenHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // WorkoutAction.OpenCaltaTix, CollectionsEvent.OpenCaltaTix and CaltaTixEvent.OpenCaltaTix
        // are three separate classes, each with its own entry and handler.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.OpenCaltaTix::class, policy, SaveWorkoutAction(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.Viewed::class, policy, SyncHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.StartWorkout::class, policy, WorkoutHistoryAction(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.StartCollectionWorkout::class, policy, RemoveHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.StartNorteTixWorkout::class, policy, UpdateSettingsHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.StartRecommendationWorkout::class, policy, CollectionsLoadAction(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.StartChallengeWorkout::class, policy, ScheduleHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.StartScreenSharing::class, policy, LoadWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // CollectionsEvent.Load is distinct from CaltaTixEvent.Load and CaltaTixAction.Load, and
        // each has its own entry.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CollectionsEvent.Load::class, policy, DetailsLoadEffect(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.ScreenSharingTooltipClosed::class, policy, ReportWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.EquipmentShopBannerViewed::class, policy, DeleteHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.DalbeFenClicked::class, policy, WorkoutDeleteAction(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.OpenExerciseDetails::class, policy, SaveSignalsEffect<WorkoutAction.OpenExerciseDetails, GlobalState, ReduxAction>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // The third type argument of WorkoutSelectionEffect is the action class itself rather than
        // ReduxAction. The same holds for SendStatisticsEffect, SendWorkoutEventsEffect,
        // SelectSignalsEffect, SendFinishedEffect, SyncStatisticsEffect, SyncWorkoutsEffect and
        // ClearWorkoutsEffect below.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CollectionsEvent.LoadCollectionDetails::class, policy, WorkoutSelectionEffect<CollectionsEvent.LoadCollectionDetails, GlobalState, CollectionsEvent.LoadCollectionDetails>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CollectionsEvent.DetailsViewed::class, policy, NavigateHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CollectionsEvent.OpenCaltaTix::class, policy, JoinHandler<CollectionsEvent.OpenCaltaTix, GlobalState, ReduxAction>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // WorkoutAction.Preload uses the generic ResultEffectHandler with its type arguments
        // written out, the first being this entry's action class.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.Preload::class, policy, ResultEffectHandler<WorkoutAction.Preload, GlobalState, ReduxAction>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixEvent.OpenCaltaTix::class, policy, StartHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixEvent.Load::class, policy, RecommendationRequestEffect<CaltaTixEvent.Load, GlobalState, ReduxAction>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.EquipmentShopBannerClicked::class, policy, SaveHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.OpenEquipmentStore::class, policy, LoadWorkoutsHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // Every SoundSettingsAction entry uses CANCEL_PREVIOUS, and each of its twelve actions
        // gets its own handler. None of these action types is imported, so they resolve from
        // app.collections itself.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.OpenSettings::class, policy, ProcessEffectHandler<SoundSettingsAction.OpenSettings, GlobalState, ReduxAction>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.CloseSoundSettings::class, policy, FetchHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.ToggleMusic::class, policy, TrackingEffect(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.TogglePrompts::class, policy, ReportEffect(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.ToggleSignals::class, policy, ProgramSyncEffect<SoundSettingsAction.ToggleSignals, GlobalState, ReduxAction>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.ToggleAllSounds::class, policy, SendStatisticsEffect<SoundSettingsAction.ToggleAllSounds, GlobalState, SoundSettingsAction.ToggleAllSounds>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.ToggleEmbeddedSounds::class, policy, SendWorkoutEventsEffect<SoundSettingsAction.ToggleEmbeddedSounds, GlobalState, SoundSettingsAction.ToggleEmbeddedSounds>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.SelectSignals::class, policy, SelectSignalsEffect<SoundSettingsAction.SelectSignals, GlobalState, SoundSettingsAction.SelectSignals>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.CloseSignalsSelector::class, policy, TrackEventHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.SignalsVolumeChange::class, policy, LoadHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.SignalsVolumeChangeFinished::class, policy, UpdateHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, SoundSettingsAction.LaunchMusicApp::class, policy, SendFinishedEffect<SoundSettingsAction.LaunchMusicApp, GlobalState, SoundSettingsAction.LaunchMusicApp>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.ScreenSharingTooltipViewed::class, policy, ClearWorkoutHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // WorkoutAction.BackClicked is a different class from CaltaTixAction.BackClicked
        // registered earlier, and each has its own handler.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, WorkoutAction.BackClicked::class, policy, RefreshHandler<WorkoutAction.BackClicked, GlobalState, ReduxAction>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, CaltaTixEvent.OpenRecommendationsInfo::class, policy, ResetHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, OpenInfo::class, policy, DismissHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, OpenSupport::class, policy, ConsentHandler(this, 0), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ContentViewed::class, policy, SyncStatisticsEffect<ContentViewed, GlobalState, ContentViewed>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, PopupViewed::class, policy, SyncWorkoutsEffect<PopupViewed, GlobalState, PopupViewed>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ClosePopupClicked::class, policy, ClearWorkoutsEffect<ClosePopupClicked, GlobalState, ClosePopupClicked>(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, BurntCaloriesClicked::class, policy, BurntCaloriesClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ExercisesClicked::class, policy, ExercisesClickedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // ScreenResumed and ScreenPaused are separate entries rather than one handler switching on
        // the action, so each lifecycle step can be changed on its own.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ScreenResumed::class, policy, ScreenResumedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, ScreenPaused::class, policy, ScreenPausedHandler(this), sideEffectsScope.dispatcher, sideEffectsScope.logger))
        // LogoutCompleted is a different class from NorteTixAction.Logout above. Its handler is
        // OpenPerAppLanguageEffectsSwitch from the profile package, given this instance and the
        // integer 1.
        sideEffects.add(OnActionInStateSideEffectBuilder(stateMapper, LogoutCompleted::class, policy, OpenPerAppLanguageEffectsSwitch(this, 1), sideEffectsScope.dispatcher, sideEffectsScope.logger))

        // Returns the same scope it received, now holding every entry added above, rather than a
        // new object, so callers can keep using either reference.
        return sideEffectsScope
    }
}
