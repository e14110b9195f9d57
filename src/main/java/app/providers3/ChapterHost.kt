package app.providers3

import app.article.ArticleMiddleware
import app.chapter.ChapterMiddleware
import app.chat.factory.GlobalState
import app.content.ContentMiddleware
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Routes content, reading and congrats actions to their side effects. Each side effect gets this
 * host to reach the three middlewares.
 */
class ChapterHost(
    val contentMiddleware: ContentMiddleware,
    val chapterMiddleware: ChapterMiddleware,
    val articleMiddleware: ArticleMiddleware,
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The base configuration runs first; the feature-access state is added after it, under its
        // own key.
        super.configureStore(flowMibeRioBuilder)

        // This state is keyed "loadCbtContentWithFeatureAccessState" and applies while
        // IsFeatureAccessLoaded holds; ChapterStateUpdater receives this host.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = IsFeatureAccessLoaded(),
            key = "loadCbtContentWithFeatureAccessState",
            builder = ChapterStateUpdater(this)
        )
    }

    /**
     * Each action class maps to exactly one side effect, and that side effect's cast relies on the
     * class. Registering a side effect under a different class makes it throw when the action
     * arrives. Every registration here uses ExecutionPolicy.CANCEL_PREVIOUS, so a new policy for
     * one action breaks that uniformity.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            // Content
            +onActionInState(
                action = CbtLoadAction.Load::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ContentLoadSideEffect(owner = this@ChapterHost),
            )

            +onActionInState(
                action = ReadingAction.LoadChapter::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ChapterStateSideEffect(owner = this@ChapterHost),
            )

            +onActionInState(
                action = ReadingAction.ArticleSelected::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ChapterPreviewSideEffect(owner = this@ChapterHost),
            )

            +onActionInState(
                action = ReadingEvent.NextClicked::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ChapterSelectSideEffect(owner = this@ChapterHost),
            )

            +onActionInState(
                action = ReadingEvent.MoveToPreviousPage::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ChapterProgressSideEffect(owner = this@ChapterHost),
            )

            +onActionInState(
                action = ReadingEvent.ScaleSelected::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ArticleSaveSideEffect(owner = this@ChapterHost),
            )

            +onActionInState(
                action = ReadingEvent.SelectListItem::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ArticleLoadSideEffect(owner = this@ChapterHost),
            )

            +onActionInState(
                action = ReadingEvent.QuitFromArticle::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ShowChapterHandler(owner = this@ChapterHost),
            )

            +onActionInState(
                action = ReadingEvent.LastArticleInChapterCompleted::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ChapterLoadSideEffect(owner = this@ChapterHost),
            )

            +onActionInState(
                action = NoReadingEvent::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ChapterStartHandler(owner = this@ChapterHost),
            )

            +onActionInState(
                action = CongratsAction.ShowRateUs::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ChapterLoadedSideEffect(owner = this@ChapterHost),
            )

            +onActionInState(
                action = CongratsAction.DoneClicked::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = DoneClickedHandler(owner = this@ChapterHost),
            )

            +onActionInState(
                action = CongratsAction.CongratsViewed::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                sideEffect = ChapterUnlockSideEffect(owner = this@ChapterHost),
            )
        }
}
