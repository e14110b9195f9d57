/*
 * Reduces CBT state for the reading flow. Load messages go straight to the content reducer.
 * Reading actions go to the chapter reducer, but only once CBT content is Loaded. Reading events
 * are handled here only when the active chapter is also Loaded: they move between pages, complete
 * an article or the chapter, and edit answers on the current page. Changes build new state with
 * copy and map rather than editing the inputs.
 */
package app.providers3

import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import content.chapter.Chapter
import content.chapter.Page
import format.replaceValue

/**
 * Holds no state of its own; all state arrives as the first argument of invoke.
 */
internal class CbtReducer(
    private val contentReducer: ContentReducer,
    private val chapterReducer: ChapterReducer
) : (CbtState, ReadingMessage) -> CbtState {

    override fun invoke(state: CbtState, action: ReadingMessage): CbtState {
        return when {
            // The content reducer receives these in every CbtState, so this branch does not depend
            // on content being Loaded.
            action is CbtLoadAction -> contentReducer(state, action)
            // Actions that arrive before content loads are dropped: any state other than Loaded is
            // returned unchanged.
            action is ReadingAction -> {
                when (state) {
                    is CbtState.Loaded -> state.copy(
                        activeChapterState = chapterReducer(state.activeChapterState, action)
                    )
                    else -> state
                }
            }
            // Events need both levels loaded; if the active chapter is not Loaded, it is kept as
            // is.
            action is ReadingEvent -> {
                when (state) {
                    is CbtState.Loaded -> {
                        state.copy(
                            activeChapterState = when (val activeChapter = state.activeChapterState) {
                                is ReadingState.Loaded -> reduceLoaded(activeChapter, action)
                                else -> activeChapter
                            }
                        )
                    }
                    else -> state
                }
            }
            else -> state
        }
    }

    /**
     * Applies one event to a chapter whose articles are loaded; events not matched below return
     * the state unchanged.
     */
    private fun reduceLoaded(
        state: ReadingState.Loaded,
        action: ReadingEvent
    ): ReadingState {
        return when (action) {
            is ReadingEvent.MoveToPreviousPage -> {
                when (val articleState = state.articleState) {
                    is ArticleOpenState.OpenState.Reading -> {
                        // Positions are zero-based. From position 2 this gives 1, but from 0 it
                        // gives -1, which closes the article instead of opening a negative page.
                        val previousPage = articleState.currentPagePosition - 1
                        state.copy(
                            articleState = if (previousPage < 0) {
                                ArticleOpenState.NotOpen
                            } else {
                                articleState.copy(
                                    currentPagePosition = previousPage
                                )
                            }
                        )
                    }
                    else -> state
                }
            }
            ReadingEvent.NextClicked -> {
                when (val articleState = state.articleState) {
                    is ArticleOpenState.OpenState.Reading -> {
                        val nextPage = articleState.currentPagePosition + 1
                        // getValue throws when the id is absent, so a Reading state must refer to
                        // an article present in articles.
                        val article = state.articles.getValue(articleState.articleId)
                        // With three pages lastIndex is 2: Next on position 2 gives 3 > 2, so the
                        // article completes, while Next on position 1 moves to 2.
                        if (nextPage > article.pages.lastIndex) {
                            // Completing resets isFinished on the page the reader was on, through
                            // updatePage with ClearPageState, and replaces Reading with Completed
                            // for the same article.
                            state.copy(
                                chapter = state.chapter.updatePage(
                                    articleState = articleState,
                                    transform = ClearPageState
                                ),
                                articleState = ArticleOpenState.OpenState.Completed(articleState.articleId)
                            )
                        } else {
                            state.copy(
                                articleState = articleState.copy(
                                    currentPagePosition = nextPage
                                )
                            )
                        }
                    }
                    else -> state
                }
            }
            is ReadingEvent.LastArticleInChapterCompleted -> ReadingState.Loaded(
                chapter = state.chapter.copy(
                    endedDate = action.date
                ),
                isNutritionDuringWar = false
            )
            is ReadingEvent.SelectListItem -> {
                // Finds the selectable list with the event's id on the current page and rebuilds
                // its items.
                state.updateContent<PageContent.SelectableList>(
                    action = { selectableList -> selectableList.id == action.listId },
                    update = { list ->
                        val items = if (list.isMultiSelectable) {
                            // Multi-select toggles only the tapped item and leaves the others as
                            // they were.
                            list.items.map { item ->
                                if (action.selectedItem.id == item.id) {
                                    item.copy(isSelected = !item.isSelected)
                                } else {
                                    item
                                }
                            }
                        } else {
                            // Single-select marks the tapped item selected and clears every other
                            // item.
                            list.items.map { item ->
                                item.copy(isSelected = action.selectedItem.id == item.id)
                            }
                        }
                        list.copy(items = items)
                    }
                )
            }
            is ReadingEvent.ScaleSelected -> {
                state.updateContent<PageContent.Scale>(
                    action = { scale -> scale.id == action.scale.id },
                    update = { scale -> scale.copy(selectedScale = action.newScore) }
                )
            }
            is ReadingEvent.SaveQuestionText -> {
                state.updateContent<PageContent.Question>(
                    action = { question -> question.id == action.question.id },
                    update = { question -> question.copy(enteredText = action.updatedText) }
                )
            }
            is ReadingEvent.QuitFromArticle -> {
                // Only the reading position is dropped; the chapter, including answers already
                // entered, is kept.
                state.copy(articleState = ArticleOpenState.NotOpen)
            }
            else -> state
        }
    }

    /**
     * Finds the first content item of type T on the open article's current page that matches
     * action, and swaps it for the result of update. Reified T lets filterIsInstance filter by
     * type at runtime. first throws NoSuchElementException when no item of type T matches. When
     * the article is not in Reading, the state comes back unchanged.
     */
    private inline fun <reified T : PageContent> ReadingState.Loaded.updateContent(
        crossinline action: (PageContent) -> Boolean,
        crossinline update: (T) -> PageContent
    ): ReadingState {
        return when (val articleState = articleState) {
            is ArticleOpenState.OpenState.Reading -> {
                copy(
                    chapter = chapter.updatePage(
                        articleState = articleState
                    ) { page ->
                        val item = page.content.filterIsInstance<T>().first { contentItem ->
                            action(contentItem)
                        }
                        // update receives the item found above, so it sees the values as they were
                        // before this event.
                        page.copy(
                            content = page.content.replaceValue(
                                value = item,
                                newValue = update(item)
                            )
                        )
                    }
                )
            }
            else -> this
        }
    }

    // Applies the transform to the current page of the open article only.
    private inline fun Chapter.updatePage(
        articleState: ArticleOpenState.OpenState.Reading,
        transform: (Page) -> Page
    ): Chapter {
        // indexOfFirst returns -1 when no article has the id; then no index matches, and every
        // article is kept as it was.
        val indexOfArticle = articles.indexOfFirst { article -> article.id == articleState.articleId }
        return copy(
            articles = articles.mapIndexed { articleIndex, article ->
                if (articleIndex == indexOfArticle) {
                    article.copy(
                        pages = article.pages.mapIndexed { pageIndex, page ->
                            if (pageIndex == articleState.currentPagePosition) {
                                // A currentPagePosition outside the article's page range matches
                                // no index, so no page is transformed.
                                transform(page)
                            } else {
                                page
                            }
                        }
                    )
                } else {
                    article
                }
            }
        )
    }
}
