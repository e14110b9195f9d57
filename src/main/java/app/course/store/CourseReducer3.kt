/*
 * Maps course actions to handler objects and keeps the injected repositories and a time source in
 * public fields, which handlers read through the reducer instance each one is built with.
 * configure declares one named state whose membership comes from a page-playback check, with
 * StateConditionHandler as its block. install runs against an InStateBuilderBlock and appends one
 * OnActionInStateSideEffectBuilder per action and handler pair to that block's actionList, each
 * sharing the block's isInState, scope and errorClassifier. A shared cancel-previous policy covers
 * most entries, a few override it, and some action classes get two handlers.
 */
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
     * The predicate builds a new PageFiltersClearOrPlaybackCheck on every evaluation and applies
     * it to the state it is given. Comparing with == true admits only a literal true, so false, or
     * null if the check can return it, keeps the state inactive. StateConditionHandler is created
     * once here, when configure runs, and not once per evaluation.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        // The state holds while PageFiltersClearOrPlaybackCheck kind 1 (page playback Ready and
        // Playing) is true. The handler gets this reducer, so it can reach the injected
        // repositories and the ticker through the public fields.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = { PageFiltersClearOrPlaybackCheck(
                kind = 1,
            )(it) == true },
            name = "emitCourseVideoTicks",
            block = StateConditionHandler(
                this@CourseReducer3,
            ),
        )
    }

    /**
     * Expression body wrapped in with(sideEffectsScope): isInState, scope, errorClassifier and
     * actionList resolve to members of that block, so every builder below inherits its predicate,
     * scope and error classifier. Inside with, this means the block, which is why each handler is
     * passed this@CourseReducer3 to receive the reducer and not the block.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = with(
        receiver = sideEffectsScope,
    ) {
        // Entries below are numbered in the order install appends them. This value is shared by 54
        // of the 58; entries 5 and 9 pass UNORDERED and entries 16 and 17 pass ORDERED directly,
        // so editing this value does not reach those four.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // Entry 1, and the only action class here from outside CourseAction.
        // ContentRefreshSideEffect reads neither action nor state, so no cast ties it to this
        // class. also(actionList::add) appends the builder and passes it through, discarding the
        // Boolean that add returns.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = RefreshPersonalizedDataOnAuth::class,
            executionPolicy = policy,
            handler = ContentRefreshSideEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 2; ClearDiabetesCourseProgressAction has no other handler in this install, so
        // removing this entry drops its only side effect registered here.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.ClearDiabetesCourseProgressAction::class,
            executionPolicy = policy,
            handler = CloseSessionStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 3; MyCourseScreenViewedAction is a different class from
        // MyCourseScreenLoadedAction, which entry 49 sends to ApplyFocusStep.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.MyCourseScreenViewedAction::class,
            executionPolicy = policy,
            handler = LoadStateStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 4; StartReadLessonBookmarkAction sits at the top level of CourseAction, apart from
        // the CourseProgressAction ReadLessonBookmarkAction that entry 54 handles.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.StartReadLessonBookmarkAction::class,
            executionPolicy = policy,
            handler = CourseUpdateEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 5, the first of the four DownloadAction entries (the others are 8, 9 and 11) and
        // one of only two UNORDERED entries, the other being entry 9.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.DownloadAction.DownloadRequestAction::class,
            executionPolicy = ExecutionPolicy.UNORDERED,
            handler = SavePageEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 6, first of two handlers for CourseContentLoadedAction; entry 7 adds ReloadEffect
        // for the same class as a separate builder in actionList.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CourseContentAction.CourseContentLoadedAction::class,
            executionPolicy = policy,
            handler = LoadPageEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 7, second CourseContentLoadedAction entry; LoadPageEffect in entry 6 and
        // ReloadEffect are independent builders, so removing one leaves the other registered.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CourseContentAction.CourseContentLoadedAction::class,
            executionPolicy = policy,
            handler = ReloadEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 8; OpenResourceAction keeps the shared policy, unlike the neighbouring
        // DownloadAction entries 5 and 9.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.DownloadAction.OpenResourceAction::class,
            executionPolicy = policy,
            handler = ExecuteBatchStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 9, the second UNORDERED entry; ViewedResourceAction and DownloadRequestAction are
        // the only DownloadAction classes that override the shared policy.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.DownloadAction.ViewedResourceAction::class,
            executionPolicy = ExecutionPolicy.UNORDERED,
            handler = LoadPageEffect2(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 10; PageScreenViewedAction is registered again as entry 51 with MergeItemsStep, so
        // CommitChangesStep is one of its two handlers.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PageScreenViewedAction::class,
            executionPolicy = policy,
            handler = CommitChangesStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 11, the last DownloadAction entry; CancelDownloadingAction keeps the shared policy
        // even though DownloadRequestAction in entry 5 does not.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.DownloadAction.CancelDownloadingAction::class,
            executionPolicy = policy,
            handler = ScheduleTaskStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 12; EffectCollector is the only handler registered for LoadCourseAction, under the
        // shared policy.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.LoadCourseAction::class,
            executionPolicy = policy,
            handler = EffectCollector(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 13; ContentLoadSideEffect casts its action to ReloadLessonAction, matching this
        // class, and registering it for any other class would make that cast throw
        // ClassCastException.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.ReloadLessonAction::class,
            executionPolicy = policy,
            handler = ContentLoadSideEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 14, first of two handlers for CourseProgressLoadedAction; entry 53 adds
        // StopPlaybackEffect for the same class as a separate builder.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CourseProgressAction.CourseProgressLoadedAction::class,
            executionPolicy = policy,
            handler = SaveLayoutStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 15; FetchCourseEffect is registered only for FirstPageViewedAction, a different
        // class from the PageScreenViewedAction handled by entries 10 and 51.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.FirstPageViewedAction::class,
            executionPolicy = policy,
            handler = FetchCourseEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 16, one of the two ORDERED entries; SaveBookmarkProgressAction and
        // SavePageProgressAction in entry 17 are the only actions given that policy.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.SaveBookmarkProgressAction::class,
            executionPolicy = ExecutionPolicy.ORDERED,
            handler = RecordEventEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 17; with entry 16, one of the only two ORDERED entries, both for save-progress
        // actions, and SyncPageEffect is the sole handler for SavePageProgressAction in this
        // install.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.SavePageProgressAction::class,
            executionPolicy = ExecutionPolicy.ORDERED,
            handler = SyncPageEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 18; the top-level NextClickedAction is a different class from
        // WelcomeStoriesNextClickedAction, which entry 45 routes to ForwardEventStep.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.NextClickedAction::class,
            executionPolicy = policy,
            handler = SyncItemsStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 19; ClearCacheStep is the sole handler for CalorieTrackerClickedAction under the
        // shared policy.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CalorieTrackerClickedAction::class,
            executionPolicy = policy,
            handler = ClearCacheStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 20; the top-level BackClickedAction is a different class from
        // WelcomeStoriesBackClickedAction, which entry 46 handles.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.BackClickedAction::class,
            executionPolicy = policy,
            handler = ResetStoreStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 21, first of the PlayerAction block 21 to 29; entries 55 and 56 register two more
        // PlayerAction classes later, making 11 PlayerAction entries in all.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.ToggleSoundClickedAction::class,
            executionPolicy = policy,
            handler = UpdateRecordStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 22; SetVolumeEffect is the only handler registered for DragProgressAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.DragProgressAction::class,
            executionPolicy = policy,
            handler = SetVolumeEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 23; the two rewind directions are separate classes with separate handlers, this
        // one and entry 24.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.RewindBackwardAction::class,
            executionPolicy = policy,
            handler = UpdateResourceEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 24, the forward counterpart of entry 23, sent to CreateResourceEffect under the
        // same shared policy.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.RewindForwardAction::class,
            executionPolicy = policy,
            handler = CreateResourceEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 25; EnterFullscreenClickedAction has one handler, while the two exit classes are
        // split across entries 26 and 27.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.EnterFullscreenClickedAction::class,
            executionPolicy = policy,
            handler = SaveProgressEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 26; ExitFullScreenAction and ExitFullScreenClickedAction in entry 27 are different
        // classes, each registered with its own handler.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.ExitFullScreenAction::class,
            executionPolicy = policy,
            handler = RemoveCommentEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 27, the clicked variant of the exit action in entry 26, registered separately with
        // StorePageEffect.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.ExitFullScreenClickedAction::class,
            executionPolicy = policy,
            handler = StorePageEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 28; AppendRecordStep is the only handler registered for VideoEndedAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.VideoEndedAction::class,
            executionPolicy = policy,
            handler = AppendRecordStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 29 closes the first PlayerAction block; StartPlayVideoAction is a different class
        // from ResumeVideoClickedAction in entry 55.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.StartPlayVideoAction::class,
            executionPolicy = policy,
            handler = LoadPageContentEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 30, first of the four CommentAction entries 30 to 33, each class with a single
        // handler.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CommentAction.OpenScreenClickedAction::class,
            executionPolicy = policy,
            handler = DeleteEntryStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 31; LikeClickedAction and UnlikeClickedAction in entry 32 are separate classes
        // with separate handlers.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CommentAction.LikeClickedAction::class,
            executionPolicy = policy,
            handler = CourseBookmarkHandler(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 32, the unlike counterpart of entry 31, sent to UpdatePlaybackEffect.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CommentAction.UnlikeClickedAction::class,
            executionPolicy = policy,
            handler = UpdatePlaybackEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 33, the last CommentAction entry; ReportCommentEffect is the sole handler for
        // SendClickedAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CommentAction.SendClickedAction::class,
            executionPolicy = policy,
            handler = ReportCommentEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 34; BulkInsertStep is the only handler registered for MealPlanClickedAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.MealPlanClickedAction::class,
            executionPolicy = policy,
            handler = BulkInsertStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 35; FetchPageStep is the only handler registered for
        // TrainingCollectionClickedAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.TrainingCollectionClickedAction::class,
            executionPolicy = policy,
            handler = FetchPageStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 36, first of two handlers for PageScreenCloseClickedAction; entry 52 adds
        // ReplaceRangeStep for the same class.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PageScreenCloseClickedAction::class,
            executionPolicy = policy,
            handler = FlushBufferStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 37; CourseVideoSideEffect casts to ContinueLearningClickedAction, the class given
        // here, before calling contentMiddleware.selectLesson, and its cast would throw for any
        // other class.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.ContinueLearningClickedAction::class,
            executionPolicy = policy,
            handler = CourseVideoSideEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 38; OpenCourseScreenAction is registered only with ClearFocusStep, under the
        // shared policy.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.OpenCourseScreenAction::class,
            executionPolicy = policy,
            handler = ClearFocusStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 39; SaveVideoStateHandler is the only handler registered for this action class.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.IntercomChatClickedAction::class,
            executionPolicy = policy,
            handler = SaveVideoStateHandler(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 40, first of the three LessonBookmarkAction entries 40 to 42, all under the shared
        // policy.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.LessonBookmarkAction.ChangeStartDateAction::class,
            executionPolicy = policy,
            handler = ProcessQueueStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 41; DebugLogSideEffect casts to CompleteLessonBookmarksAction to read bookmarksId
        // and passes it with progressState to debugMiddleware.loadDates, so its cast and this
        // class must agree.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.LessonBookmarkAction.CompleteLessonBookmarksAction::class,
            executionPolicy = policy,
            handler = DebugLogSideEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 42; DebugFlushSideEffect casts to CompleteLessonsByNumberAction without reading it
        // and calls debugMiddleware.loadDateProgress, one of the two shown handlers that use
        // debugMiddleware.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.LessonBookmarkAction.CompleteLessonsByNumberAction::class,
            executionPolicy = policy,
            handler = DebugFlushSideEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 43; QuerySelectionStep is the only handler registered for HomeScreenOpenedAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.HomeScreenOpenedAction::class,
            executionPolicy = policy,
            handler = QuerySelectionStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 44, first of the five WelcomeStoriesAction entries 44 to 48, each class with one
        // handler.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.WelcomeStoriesAction.WelcomeStoriesPageViewedAction::class,
            executionPolicy = policy,
            handler = RemoveItemStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 45; WelcomeStoriesNextClickedAction is separate from the top-level
        // NextClickedAction of entry 18.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.WelcomeStoriesAction.WelcomeStoriesNextClickedAction::class,
            executionPolicy = policy,
            handler = ForwardEventStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 46; WelcomeStoriesBackClickedAction is separate from the top-level
        // BackClickedAction of entry 20.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.WelcomeStoriesAction.WelcomeStoriesBackClickedAction::class,
            executionPolicy = policy,
            handler = VideoPlayerActionHandler(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 47; RemoveVideoBookmarkHandler is the only handler for
        // WelcomeStoriesCloseClickedAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.WelcomeStoriesAction.WelcomeStoriesCloseClickedAction::class,
            executionPolicy = policy,
            handler = RemoveVideoBookmarkHandler(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 48 ends the WelcomeStoriesAction block; FinishStoriesClickedAction goes to
        // LessonBookmarkHandler.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.WelcomeStoriesAction.FinishStoriesClickedAction::class,
            executionPolicy = policy,
            handler = LessonBookmarkHandler(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 49; MyCourseScreenLoadedAction is a different class from the
        // MyCourseScreenViewedAction of entry 3, and each has its own handler.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.MyCourseScreenLoadedAction::class,
            executionPolicy = policy,
            handler = ApplyFocusStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 50; RefreshFocusStep is the only handler registered for CourseDayClickedAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CourseDayClickedAction::class,
            executionPolicy = policy,
            handler = RefreshFocusStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 51, the second handler for PageScreenViewedAction after entry 10; both builders
        // stay in actionList, so two handlers are registered for that one class.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PageScreenViewedAction::class,
            executionPolicy = policy,
            handler = MergeItemsStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 52, the second handler for PageScreenCloseClickedAction after FlushBufferStep in
        // entry 36.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PageScreenCloseClickedAction::class,
            executionPolicy = policy,
            handler = ReplaceRangeStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 53, the second handler for CourseProgressLoadedAction after SaveLayoutStep in
        // entry 14.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CourseProgressAction.CourseProgressLoadedAction::class,
            executionPolicy = policy,
            handler = StopPlaybackEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 54, the third CourseProgressAction entry; this ReadLessonBookmarkAction differs
        // from the top-level StartReadLessonBookmarkAction of entry 4.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.CourseProgressAction.ReadLessonBookmarkAction::class,
            executionPolicy = policy,
            handler = ClearVideoBookmarkHandler(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 55, one of the two PlayerAction classes registered outside the 21 to 29 block.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.ResumeVideoClickedAction::class,
            executionPolicy = policy,
            handler = SaveProgressEffect2(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 56, the pause counterpart of entry 55, sent to PersistDraftStep.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.PlayerAction.PauseVideoClickedAction::class,
            executionPolicy = policy,
            handler = PersistDraftStep(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 57; SendReactionEffect is the only handler registered for
        // SelectableListItemClickedAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.SelectableListItemClickedAction::class,
            executionPolicy = policy,
            handler = SendReactionEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Entry 58, the last builder appended; UpdatePageEffect is the only handler for
        // ScaleQuestionItemClickedAction.
        OnActionInStateSideEffectBuilder<GlobalState, GlobalState, ReduxAction>(
            isInState = isInState,
            actionClass = CourseAction.ScaleQuestionItemClickedAction::class,
            executionPolicy = policy,
            handler = UpdatePageEffect(
                this@CourseReducer3,
            ),
            scope = scope,
            errorClassifier = errorClassifier,
        ).also(block = actionList::add)
        // Returns the receiver block itself, so install's inferred return type is
        // InStateBuilderBlock, and callers get back the same block that received the 58 add calls.
        this
    }
}
