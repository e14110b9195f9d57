/*
 * Wires the chapter reading feature into the reducer. It holds the content loader, the chapter
 * middleware and the article middleware, and gives each chapter, reading and congrats action its
 * own handler. Each handler reads the current global state and calls one of these three. configure
 * lets the base Middleware set up first, then adds a named case that applies while feature access
 * is loaded. install registers every handler with the CANCEL_PREVIOUS policy.
 */
package app.providers3

import app.chapter.ChapterMiddleware
import app.chat.factory.GlobalState
import loader.ChaptersLoader
import middleware.ArticleMiddleware
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Handlers get this host as owner and reach the middlewares through these public properties.
 */
class ChapterHost(
    val contentMiddleware: ChaptersLoader,
    val chapterMiddleware: ChapterMiddleware,
    val articleMiddleware: ArticleMiddleware,
) : Middleware {

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)

        // Work inside this case is delegated to ChapterStateUpdater, which also receives this
        // host.
        flowMibeRioBuilder.defineStateWithCases(
            isInState = IsFeatureAccessLoaded(),
            name = "loadCbtContentWithFeatureAccessState",
            block = ChapterStateUpdater(this)
        )
    }

    /**
     * Returns the same scope after registration. Inside apply, a plain this means the scope, so
     * this@ChapterHost is what passes the host to each handler.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            // Content
            onAction<CbtLoadAction.Load>(ExecutionPolicy.CANCEL_PREVIOUS, ContentLoadSideEffect(owner = this@ChapterHost))

            // This handler and the content Load handler above act whatever the CBT state is. They
            // pass a feature access state built from the global state.
            onAction<ReadingAction.LoadChapter>(ExecutionPolicy.CANCEL_PREVIOUS, ChapterStateSideEffect(owner = this@ChapterHost))

            onAction<ReadingAction.ArticleSelected>(ExecutionPolicy.CANCEL_PREVIOUS, ChapterPreviewSideEffect(owner = this@ChapterHost))

            onAction<ReadingEvent.NextClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ChapterSelectSideEffect(owner = this@ChapterHost))

            onAction<ReadingEvent.MoveToPreviousPage>(ExecutionPolicy.CANCEL_PREVIOUS, ChapterProgressSideEffect(owner = this@ChapterHost))

            onAction<ReadingEvent.ScaleSelected>(ExecutionPolicy.CANCEL_PREVIOUS, ArticleSaveSideEffect(owner = this@ChapterHost))

            onAction<ReadingEvent.SelectListItem>(ExecutionPolicy.CANCEL_PREVIOUS, ArticleLoadSideEffect(owner = this@ChapterHost))

            onAction<ReadingEvent.QuitFromArticle>(ExecutionPolicy.CANCEL_PREVIOUS, ShowChapterHandler(owner = this@ChapterHost))

            onAction<ReadingEvent.LastArticleInChapterCompleted>(ExecutionPolicy.CANCEL_PREVIOUS, ChapterLoadSideEffect(owner = this@ChapterHost))

            onAction<NoReadingEvent>(ExecutionPolicy.CANCEL_PREVIOUS, ChapterStartHandler(owner = this@ChapterHost))

            onAction<CongratsAction.ShowRateUs>(ExecutionPolicy.CANCEL_PREVIOUS, ChapterLoadedSideEffect(owner = this@ChapterHost))

            onAction<CongratsAction.DoneClicked>(ExecutionPolicy.CANCEL_PREVIOUS, DoneClickedHandler(owner = this@ChapterHost))

            onAction<CongratsAction.CongratsViewed>(ExecutionPolicy.CANCEL_PREVIOUS, ChapterUnlockSideEffect(owner = this@ChapterHost))
        }
}
