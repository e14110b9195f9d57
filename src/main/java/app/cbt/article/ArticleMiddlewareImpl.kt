/*
 * Handles the user's actions in a chapter's article reader. Each method reads the Loaded state,
 * looks up the article by id and finds its 1-based position among the articles. It then tracks an
 * analytics event, choosing the nutrition or CBT event by the chapter's isNutritionDuringWar flag,
 * and in some cases skips tracking in the nutrition flow. After tracking, it persists answers or
 * page progress through the use cases, navigates through the coordinator's nav controller, or does
 * both. Completing the last article of a chapter that has not ended dispatches
 * LastArticleInChapterCompleted, and finishing chapter one may dispatch the rate-us action.
 */
package app.cbt.article

import app.wellness.factories.QuizAnalytics
import app.providers3.ReadingState.Loaded
import app.providers3.CongratsAction
import app.providers3.ArticleOpenState as OpenState
import app.providers3.ReadingEvent
import app.article.page.createOpenCongratsAction
import app.domain.model.TimeProvider
import app.fensalin.usecase.FinishPageRequest
import app.fensalin.usecase.FinishPageUseCase
import app.fensalin.usecase.UpdateQuestionStateUseCase
import app.fensalin.usecase.UpdateScaleStateRequest
import app.fensalin.usecase.UpdateScaleStateUseCase
import app.fensalin.usecase.UpdateSelectionStateRequest
import app.fensalin.usecase.UpdateSelectionStateUseCase
import app.dalnolor.prefs.DalnoLorPrefs
import analytics.events.UaNutritionArticleCloseTapEvent
import analytics.events.UaNutritionFinishTapEvent
import cbt.events.CbtArticleBackTapEvent
import cbt.events.CbtArticleCloseTapEvent
import cbt.events.CbtArticleFinishTapEvent
import cbt.events.CbtArticleNextTapEvent
import cbt.events.CbtChapterCompletedViewEvent
import cbt.events.CbtChapterFinishTapEvent
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent.Scale
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent.SelectableList
import com.jalvivo.workoutme.R
import middleware.ArticleMiddleware
import onboarding.navigation.NavigatorHolder
import navigationutils.navigate
import app.redux.ActionDispatcher
import android.net.Uri

internal class ArticleMiddlewareImpl(
    private val updateScaleStateUseCase: UpdateScaleStateUseCase,
    private val updateSelectionStateUseCase: UpdateSelectionStateUseCase,
    private val updateQuestionStateUseCase: UpdateQuestionStateUseCase,
    private val finishPageUseCase: FinishPageUseCase,
    private val coordinator: NavigatorHolder,
    private val timeProvider: TimeProvider,
    private val analytics: QuizAnalytics,
    private val actionDispatcher: ActionDispatcher,
    private val preferences: DalnoLorPrefs
) : ArticleMiddleware {
    /**
     * Does nothing when no article is open. In the Completed state it finishes the article's last
     * page and leaves the reader. In the Reading state it only finishes the page just read, with
     * no navigation.
     */
    override suspend fun nextPageClicked(state: Loaded) {
        when (val articleState = state.articleState) {
            OpenState.NotOpen -> Unit
            is OpenState.OpenState.Completed -> with(state) {
                // getValue throws NoSuchElementException if the state's article id is not a key of
                // articles.
                val article = articles.getValue(articleState.articleId)
                val pageCount = article.pages.size
                // The position is the article's 0-based index in the map's value iteration order
                // plus one, so the third article reports 3. Because getValue has just found the
                // article, indexOf cannot return -1 here.
                val articlePosition = articles.values.indexOf(article) + 1
                with(state.chapter) {
                    if (isNutritionDuringWar) {
                        analytics.analytics.track(
                            event = UaNutritionFinishTapEvent(
                                articleName = article.title,
                                articleNumber = articlePosition.toString()
                            )
                        )
                    } else {
                        analytics.analytics.track(
                            event = CbtArticleFinishTapEvent(
                                chapterId = id,
                                chapterNumber = chapterNumber.toString(),
                                articleId = article.id,
                                articleNumber = articlePosition.toString(),
                                pageNumber = pageCount.toString()
                            )
                        )
                    }
                }

                // The question text of the last page is saved before that page is marked finished.
                saveQuestionTextIfExists(article, article.pages.lastIndex, updateQuestionStateUseCase)
                finishPageUseCase(
                    FinishPageRequest(
                        pageId = article.pages.last().id
                    )
                )

                // True only for the chapter's last article while the chapter is not yet finished.
                val isFirstFinishedArticle = chapter.articles.last().id == article.id && !chapter.hasEndedDate
                // The dispatch is not gated on the nutrition flag, so the event fires in that flow
                // too, even though the congrats screen does not open there.
                if (isFirstFinishedArticle) {
                    actionDispatcher.dispatch(
                        ReadingEvent.LastArticleInChapterCompleted(timeProvider.getLocalDate())
                    )
                }

                with(coordinator.navigator.navController) {
                    // The nutrition flag is checked first, so the congrats screen opens only
                    // outside that flow and only on the first finish of the chapter's last
                    // article. Every other case simply goes back.
                    when {
                        isNutritionDuringWar -> navigateUp()
                        isFirstFinishedArticle -> navigate(createOpenCongratsAction())
                        else -> navigateUp()
                    }
                }
            }

            is OpenState.OpenState.Reading -> with(state) {
                val article = articles.getValue(articleState.articleId)
                // The page being finished is the one before currentPagePosition, so position 3
                // finishes pages[2]. currentPagePosition must be at least 1, otherwise the index
                // is -1 and pages[-1] throws IndexOutOfBoundsException.
                val pageIndex = articleState.currentPagePosition - 1
                val articlePosition = articles.values.indexOf(article) + 1
                with(state.chapter) {
                    // No event is tracked in the nutrition flow. pageNumber reports
                    // currentPagePosition as it is, not the derived pageIndex.
                    if (!isNutritionDuringWar) {
                        analytics.analytics.track(
                            event = CbtArticleNextTapEvent(
                                chapterId = id,
                                chapterNumber = chapterNumber.toString(),
                                articleId = article.id,
                                articleNumber = articlePosition.toString(),
                                pageNumber = articleState.currentPagePosition.toString()
                            )
                        )
                    }
                }

                saveQuestionTextIfExists(article, pageIndex, updateQuestionStateUseCase)
                finishPageUseCase(
                    FinishPageRequest(
                        pageId = article.pages[pageIndex].id
                    )
                )
            }
        }
    }

    /**
     * Tracks only; it has no navigation or state change.
     */
    override fun chapterCompletedViewed(state: Loaded) = with(state.chapter) {
        analytics.analytics.track(
            event = CbtChapterCompletedViewEvent(id, chapterNumber.toString())
        )
    }

    /**
     * pageIndex is reported as pageIndex + 1, so index 0 is page 1. Navigation happens only when
     * no article is open; with an article open, this method only tracks.
     */
    override fun articleBackClicked(
        state: Loaded,
        articleId: String,
        pageIndex: Int
    ) = with(state) {
        val article = articles.getValue(articleId)
        val articlePosition = articles.values.indexOf(article) + 1
        with(chapter) {
            if (!isNutritionDuringWar) {
                analytics.analytics.track(
                    event = CbtArticleBackTapEvent(
                        chapterId = id,
                        chapterNumber = chapterNumber.toString(),
                        articleId = articleId,
                        articleNumber = articlePosition.toString(),
                        pageNumber = pageIndex.inc().toString()
                    )
                )
            }
        }

        if (articleState == OpenState.NotOpen) {
            coordinator.navigator.navController.navigateUp()
        }
    }

    /**
     * Analytics is logged only while an article is being read, but the scale's new value is
     * persisted in every state.
     */
    override suspend fun scaleSelected(state: Loaded, scale: Scale, selectedScale: Int) {
        val articleState = state.articleState
        if (articleState is OpenState.OpenState.Reading) {
            val article = state.articles.getValue(articleState.articleId)
            val articlePosition = state.articles.values.indexOf(article) + 1
            // This is currentPagePosition + 1, whereas nextPageClicked treats currentPagePosition
            // - 1 as the current page's index.
            val pagePosition = articleState.currentPagePosition + 1
            with(state.chapter) {
                analytics.logQuestionAnswer(
                    chapterId = id,
                    articleId = article.id,
                    articleIndex = chapterNumber,
                    questionId = scale.id,
                    questionIndex = articlePosition,
                    answerIndex = pagePosition
                )
            }
        }

        updateScaleStateUseCase(
            UpdateScaleStateRequest(
                scaleId = scale.id,
                selectedScale = selectedScale
            )
        )
    }

    /**
     * Always navigates up after tracking. The total page count is included only in the nutrition
     * event, and both events report pageIndex + 1.
     */
    override fun articleCloseClicked(
        state: Loaded,
        articleId: String,
        pageIndex: Int
    ) = with(state) {
        val article = articles.getValue(articleId)
        val articlePosition = articles.values.indexOf(article) + 1
        with(chapter) {
            val pageCount = article.pages.size
            val pagePosition = pageIndex.inc()
            if (isNutritionDuringWar) {
                analytics.analytics.track(
                    event = UaNutritionArticleCloseTapEvent(
                        articleName = article.title,
                        articleNumber = articlePosition.toString(),
                        totalPages = pageCount.toString(),
                        pageNumber = pagePosition.toString()
                    )
                )
            } else {
                analytics.analytics.track(
                    event = CbtArticleCloseTapEvent(
                        chapterId = id,
                        chapterNumber = chapterNumber.toString(),
                        articleId = articleId,
                        articleNumber = articlePosition.toString(),
                        pageNumber = pagePosition.toString()
                    )
                )
            }
        }

        coordinator.navigator.navController.navigateUp()
    }

    /**
     * Does nothing unless an article is in the Reading state. There are no nutrition-flow checks
     * here.
     */
    override suspend fun optionSelected(
        option: SelectableList.Item,
        listId: String,
        state: Loaded
    ) = with(state) {
        val articleState = articleState
        if (articleState !is OpenState.OpenState.Reading) {
            return@with
        }
        val article = state.articles.getValue(articleState.articleId)
        // Here pages is indexed directly by currentPagePosition. A position equal to pages.size
        // throws IndexOutOfBoundsException.
        val currentPage = article.pages[articleState.currentPagePosition]
        // Only SelectableList content on the current page is searched. Its isMultiSelectable flag,
        // not the item's, decides how the selection is stored.
        val selection = currentPage.content.filterIsInstance<SelectableList>().first { it.id == listId }
        val articlePosition = articles.values.indexOf(article) + 1
        val pagePosition = articleState.currentPagePosition + 1

        analytics.logQuestionAnswer(
            chapterId = chapter.id,
            articleId = article.id,
            articleIndex = chapter.chapterNumber,
            questionId = option.id,
            questionIndex = articlePosition,
            answerIndex = pagePosition
        )
        // The answer is logged to analytics before the selection is persisted.
        updateSelectionStateUseCase(
            UpdateSelectionStateRequest(
                listId = listId,
                item = option,
                isMultiSelectable = selection.isMultiSelectable
            )
        )
    }

    /**
     * Tracks the tap, then pops back to the chapter screen. Passing false keeps fragmentChapter
     * itself on the stack.
     */
    override suspend fun chapterFinished(state: Loaded) {
        with(state.chapter) {
            analytics.analytics.track(
                event = CbtChapterFinishTapEvent(id, chapterNumber.toString())
            )
        }

        coordinator.navigator.navController.popBackStack(R.id.fragmentChapter, false)
        // Rate-us is offered only after chapter number 1, and only when the preferences' isMuted
        // is false.
        if (state.chapter.chapterNumber == 1 && !preferences.isMuted) {
            actionDispatcher.dispatch(CongratsAction.ShowRateUs)
        }
    }

    /**
     * The deep link comes from a string resource with "CBT" formatted into it.
     */
    override fun openFeedback() {
        with(coordinator.navigator) {
            navController.navigateToDeepLink(
                deepLink = Uri.parse(resources.getString(R.string.deep_link_feedback, "CBT"))
            )
        }
    }
}
