package app.course.store

import app.chat.factory.GlobalState
import auth.events.RefreshPersonalizedDataOnAuth
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.database.queries.PageFiltersClearOrPlaybackCheck
import app.course.actions.CommentsDataSource
import app.course.actions.CourseActionsHandler
import app.course.actions.CourseDatesRepository
import app.course.actions.CourseProgressRepository
import app.course.actions.CoursePlayerRepository
import app.course.actions.LessonOpenRouter
import app.course.actions.WelcomeStoriesRepository
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import app.timing.ElapsedTimeSource

/** Registers the course side effects and the course video tick emitter. */
class CourseReducer3(
    val contentMiddleware: CourseActionsHandler,
    val videoMiddleware: CoursePlayerRepository,
    val resourceMiddleware: LessonOpenRouter,
    val commentsMiddleware: CommentsDataSource,
    val progressMiddleware: CourseProgressRepository,
    val storiesMiddleware: WelcomeStoriesRepository,
    val debugMiddleware: CourseDatesRepository,
    val ticker: ElapsedTimeSource,
) : Middleware {

    /**
     * Adds the "emitCourseVideoTicks" state to the store builder. Side effects are registered
     * separately, in registerSideEffects.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        // The state starts at step 1 of PageFiltersClearOrPlaybackCheck. The handler gets this
        // reducer, so it can reach the injected repositories and the ticker through the public
        // fields.
        flowMibeRioBuilder.defineStateWithCases(
            initialState = PageFiltersClearOrPlaybackCheck(
                step = 1,
            ),
            name = "emitCourseVideoTicks",
            handler = StateConditionHandler(
                reducer = this@CourseReducer3,
            ),
        )
    }

    /**
     * Each builder binds one action class to one delegate and is appended to actionList in source
     * order. Every delegate takes this reducer so it can call the repositories held in its fields.
     * An action class listed twice gets two separate entries in actionList, one per delegate.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = with(
        receiver = sideEffectsScope,
    ) {
        // This is the shared policy for every entry except four. Download requests and viewed
        // resources use UNORDERED, and bookmark and page progress saves use ORDERED. Changing this
        // value changes all the other entries at once.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // This trigger comes from auth.events rather than CourseAction, so course content is
        // refreshed in response to an auth event.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = RefreshPersonalizedDataOnAuth::class,
            policy = policy,
            delegate = ContentRefreshSideEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.ClearDiabetesCourseProgressAction::class,
            policy = policy,
            delegate = CloseSessionStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.MyCourseScreenViewedAction::class,
            policy = policy,
            delegate = MyCourseScreenViewedSideEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.StartReadLessonBookmarkAction::class,
            policy = policy,
            delegate = CourseUpdateEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // UNORDERED replaces the shared CANCEL_PREVIOUS here, so download requests do not run
        // under the cancel-previous policy.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.DownloadAction.DownloadRequestAction::class,
            policy = ExecutionPolicy.UNORDERED,
            delegate = SavePageEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // This is the first of two entries for CourseContentLoadedAction. The next entry binds the
        // same action to ReloadEffect.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CourseContentAction.CourseContentLoadedAction::class,
            policy = policy,
            delegate = LoadPageEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // This is the second entry for CourseContentLoadedAction, kept apart from LoadPageEffect.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CourseContentAction.CourseContentLoadedAction::class,
            policy = policy,
            delegate = ReloadEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.DownloadAction.OpenResourceAction::class,
            policy = policy,
            delegate = ExecuteBatchStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Viewed-resource actions use UNORDERED, the same as download requests, rather than the
        // shared policy.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.DownloadAction.ViewedResourceAction::class,
            policy = ExecutionPolicy.UNORDERED,
            delegate = LoadPageEffect2(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // PageScreenViewedAction is bound again further down, to MergeItemsStep. Both entries stay
        // in actionList.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PageScreenViewedAction::class,
            policy = policy,
            delegate = CommitChangesStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.DownloadAction.CancelDownloadingAction::class,
            policy = policy,
            delegate = ScheduleTaskStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.LoadCourseAction::class,
            policy = policy,
            delegate = EffectCollector(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.ReloadLessonAction::class,
            policy = policy,
            delegate = ContentLoadSideEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // CourseProgressLoadedAction is also bound further down, to StopPlaybackEffect.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CourseProgressAction.CourseProgressLoadedAction::class,
            policy = policy,
            delegate = SaveLayoutStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.FirstPageViewedAction::class,
            policy = policy,
            delegate = FetchCourseEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // ORDERED replaces CANCEL_PREVIOUS for bookmark progress saves, so these saves do not run
        // under the cancel-previous policy.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.SaveBookmarkProgressAction::class,
            policy = ExecutionPolicy.ORDERED,
            delegate = RecordEventEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Page progress saves use the same ORDERED policy as bookmark progress saves.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.SavePageProgressAction::class,
            policy = ExecutionPolicy.ORDERED,
            delegate = SyncPageEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.NextClickedAction::class,
            policy = policy,
            delegate = SyncItemsStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CalorieTrackerClickedAction::class,
            policy = policy,
            delegate = ClearCacheStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.BackClickedAction::class,
            policy = policy,
            delegate = ResetStoreStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.ToggleSoundClickedAction::class,
            policy = policy,
            delegate = UpdateRecordStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.DragProgressAction::class,
            policy = policy,
            delegate = SetVolumeEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.RewindBackwardAction::class,
            policy = policy,
            delegate = UpdateResourceEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.RewindForwardAction::class,
            policy = policy,
            delegate = CreateResourceEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.EnterFullscreenClickedAction::class,
            policy = policy,
            delegate = SaveProgressEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // ExitFullScreenAction and ExitFullScreenClickedAction are different classes. Each has its
        // own delegate, and handling one does not cover the other.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.ExitFullScreenAction::class,
            policy = policy,
            delegate = RemoveCommentEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.ExitFullScreenClickedAction::class,
            policy = policy,
            delegate = StorePageEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.VideoEndedAction::class,
            policy = policy,
            delegate = AppendRecordStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.StartPlayVideoAction::class,
            policy = policy,
            delegate = LoadPageContentEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CommentAction.OpenScreenClickedAction::class,
            policy = policy,
            delegate = DeleteEntryStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CommentAction.LikeClickedAction::class,
            policy = policy,
            delegate = CourseBookmarkHandler(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CommentAction.UnlikeClickedAction::class,
            policy = policy,
            delegate = UpdatePlaybackEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CommentAction.SendClickedAction::class,
            policy = policy,
            delegate = ReportCommentEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.MealPlanClickedAction::class,
            policy = policy,
            delegate = BulkInsertStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.TrainingCollectionClickedAction::class,
            policy = policy,
            delegate = FetchPageStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // PageScreenCloseClickedAction is bound again further down, to ReplaceRangeStep.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PageScreenCloseClickedAction::class,
            policy = policy,
            delegate = FlushBufferStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.ContinueLearningClickedAction::class,
            policy = policy,
            delegate = CourseVideoSideEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.OpenCourseScreenAction::class,
            policy = policy,
            delegate = ClearFocusStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.IntercomChatClickedAction::class,
            policy = policy,
            delegate = SaveVideoStateHandler(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.LessonBookmarkAction.ChangeStartDateAction::class,
            policy = policy,
            delegate = ProcessQueueStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Both lesson-completion actions go to delegates that call debugMiddleware, the
        // CourseDatesRepository.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.LessonBookmarkAction.CompleteLessonBookmarksAction::class,
            policy = policy,
            delegate = DebugLogSideEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.LessonBookmarkAction.CompleteLessonsByNumberAction::class,
            policy = policy,
            delegate = DebugFlushSideEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.HomeScreenOpenedAction::class,
            policy = policy,
            delegate = QuerySelectionStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.WelcomeStoriesAction.WelcomeStoriesPageViewedAction::class,
            policy = policy,
            delegate = RemoveItemStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.WelcomeStoriesAction.WelcomeStoriesNextClickedAction::class,
            policy = policy,
            delegate = ForwardEventStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.WelcomeStoriesAction.WelcomeStoriesBackClickedAction::class,
            policy = policy,
            delegate = VideoPlayerActionHandler(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.WelcomeStoriesAction.WelcomeStoriesCloseClickedAction::class,
            policy = policy,
            delegate = RemoveVideoBookmarkHandler(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.WelcomeStoriesAction.FinishStoriesClickedAction::class,
            policy = policy,
            delegate = LessonBookmarkHandler(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.MyCourseScreenLoadedAction::class,
            policy = policy,
            delegate = ApplyFocusStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CourseDayClickedAction::class,
            policy = policy,
            delegate = RefreshFocusStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // This is the second entry for PageScreenViewedAction, added after the CommitChangesStep
        // entry.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PageScreenViewedAction::class,
            policy = policy,
            delegate = MergeItemsStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // This is the second entry for PageScreenCloseClickedAction, added after the
        // FlushBufferStep entry.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PageScreenCloseClickedAction::class,
            policy = policy,
            delegate = ReplaceRangeStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // This is the second entry for CourseProgressLoadedAction, added after the SaveLayoutStep
        // entry.
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CourseProgressAction.CourseProgressLoadedAction::class,
            policy = policy,
            delegate = StopPlaybackEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.CourseProgressAction.ReadLessonBookmarkAction::class,
            policy = policy,
            delegate = ClearVideoBookmarkHandler(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.ResumeVideoClickedAction::class,
            policy = policy,
            delegate = SaveProgressEffect2(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.PlayerAction.PauseVideoClickedAction::class,
            policy = policy,
            delegate = PersistDraftStep(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.SelectableListItemClickedAction::class,
            policy = policy,
            delegate = SendReactionEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        OnActionInStateSideEffectBuilder(
            inState = isInState,
            onAction = CourseAction.ScaleQuestionItemClickedAction::class,
            policy = policy,
            delegate = UpdatePageEffect(
                reducer = this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // with() returns its last expression, so the function returns the side-effect scope
        // itself.
        this
    }
}
