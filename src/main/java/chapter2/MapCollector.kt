/*
 * Turns each loaded CBT state into a chapter view state and emits it downstream. It expects the
 * upstream to be filtered to CbtState.Loaded. It reads the mappers from the view model's
 * dependencies and works out each article's lock state from its pages.
 */
package chapter2

import actions.ActionFlow
import app.providers3.ReadingAction as ArticleAction
import app.providers3.CbtState
import app.providers3.ReadingState as ChapterState
import com.jalvivo.obvibex.cbt.screens.chapter.ArticleState
import kotlinx.coroutines.flow.FlowCollector

internal class MapCollector<T>(
    private val downstream: FlowCollector<ChapterViewState>,
    private val mapper: ChapterViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast is unchecked: a value that is not Loaded throws ClassCastException, so this
        // collector must sit after the Loaded filter.
        val cbtState = value as CbtState.Loaded
        val dependencies = mapper.dependencies
        // Loading maps straight across, and an Error has its network error converted through
        // errorTypeMapper.
        val viewState = when (val chapterState = cbtState.activeChapterState) {
            ChapterState.Loading -> ChapterViewState.Loading
            is ChapterState.Loaded -> {
                val chapterMapper = dependencies.chapterMapper
                val chapter = chapterState.chapter
                val isNutritionDuringWar = chapterState.isNutritionDuringWar
                // An article is finished when all its parts are completed; the article right
                // after the last finished one is unlocked, all later ones stay locked.
                var lastFinishedIndex = -1
                // all() on an empty page list is true, so an article with no pages counts as
                // finished. lastFinishedIndex changes inside the lambda, so articles must be
                // mapped in order.
                val articles = chapter.articles.mapIndexed { index, article ->
                    val state = if (article.pages.all { it.isFinished }) {
                        lastFinishedIndex = index
                        ArticleState.FINISHED
                    } else if (isNutritionDuringWar || index - 1 == lastFinishedIndex) {
                        ArticleState.UNLOCKED
                    } else {
                        ArticleState.LOCKED
                    }
                    ArticleProps(
                        article.id,
                        article.title,
                        article.readTime,
                        state,
                        ActionFlow(null) {
                            // Runs on selection and dispatches ArticleSelected with this row's
                            // domain article.
                            chapterMapper.actionDispatcher.dispatch(ArticleAction.ArticleSelected(article))
                        },
                        isNutritionDuringWar
                    )
                }
                ChapterViewState.Loaded(
                    ChapterProps(chapter.chapterNumber, chapter.title, chapter.imageUrl, ArrayList(articles), isNutritionDuringWar)
                )
            }
            is ChapterState.Error -> ChapterViewState.Error(dependencies.errorTypeMapper.map(chapterState.error))
        }
        return downstream.emit(viewState)
    }
}
