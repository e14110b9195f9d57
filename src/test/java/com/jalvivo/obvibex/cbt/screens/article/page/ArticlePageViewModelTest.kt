/*
 * Each test dispatches a GivenState that sets one chapter as being read, takes a view model from
 * the shared factory, and idles the main looper before reading ArticlePageState.Loaded. Two tests
 * then call the blocks' callbacks and compare the actions recorded on the dispatcher. The last
 * test lets the app's reducer apply those actions and reads the state that follows. The store, the
 * factory and the dispatcher are instance fields, so each test method gets its own.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.article.page.ArticlePageViewModelFactory
import app.article.page2.ArticlePageDependenciesProvider
import app.article.page2.ArticlePageMapper
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.injection.recordActions
import app.injection.testAppComponent
import app.providers3.ArticleOpenState
import app.providers3.CbtState
import app.providers3.ReadingEvent
import app.providers3.ReadingState
import cbt.CbtStateProvider
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import com.jalvivo.obvibex.reduxcore.cbt.CbtMode
import content.chapter.Article
import content.chapter.Chapter
import content.chapter.Page
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The CBT article page: the page being read is mapped to its blocks; its buttons send the reading events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticlePageViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()

    // The app's reducer and initial state, no side effects; GivenState sets the state under test.
    private val store = testGlobalStore(context, dispatcher)

    // The view model factory as ArticlePageInjectorFactory builds it, the cbt state read from the store above.
    private val factory = ArticlePageViewModelFactory(
        CbtStateProvider { store },
        ArticlePageDependenciesProvider(ArticlePageMapper(component.actionDispatcherProvider), component.actionDispatcherProvider),
    )

    /**
     * Runs the suspending dispatch to completion, then idles the main looper so anything it posted
     * there has run before the test reads state.
     */
    private fun dispatch(action: ReduxAction) {
        runBlocking { dispatcher.dispatch(action) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Shared by the first and third tests. It has no saved answer, so a page holding it keeps its
     * button off.
     */
    private val question = PageContent.Question("q", 2, PageContent.Question.Type.MULTI_LINE, "How do you feel?", "Write here", "")
    /**
     * The blocks are listed as button, question, text with numbers 3, 2, 1. The first test expects
     * them as text, question, button, the order of those numbers.
     */
    private val page = Page(
        "p2",
        listOf(PageContent.Button("b", 3, "Next"), question, PageContent.MarkupText("t", 1, "Eat slowly.")),
        false,
    )
    /**
     * Two pages: an empty p1 at index 0, then p2 at index 1. This gives a totalPagesCount of 2.
     */
    private val article = Article("a1", "Hunger", "", 5, listOf(Page("p1", emptyList(), true), page))

    @Test
    fun theReadPageIsMappedToItsBlocksInOrder() {
        val chapter = Chapter("c1", null, 1, "Start", "", "", listOf(article), Page("congrats", emptyList(), false), null, null)
        // Index 1 selects p2, the article's second page.
        val reading = ArticleOpenState.OpenState.Reading("a1", 1)
        dispatch(
            GivenState(
                store.state.value.copy(
                    cbtState = CbtState.Loaded(emptyList(), CbtMode.DEFAULT, ReadingState.Loaded(chapter, false, reading)),
                ),
            ),
        )
        // Created after the state is given. The cast to the concrete ArticlePageViewModel fails
        // the test if the factory returns any other type.
        val viewModel = factory.get() as ArticlePageViewModel
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value as ArticlePageState.Loaded
        assertEquals("p2", state.pageId)
        assertEquals(1, state.currentPagePosition)
        assertEquals(2, state.totalPagesCount)
        // Blocks in their order: the text, the question, then the button, still off while the question is unanswered.
        assertEquals(PageContentProps.MarkupText("Eat slowly."), state.pageContent[0])
        val questionProps = state.pageContent[1] as PageContentProps.Question
        assertEquals(PageContentProps.Question.Type.MULTI_LINE, questionProps.type)
        assertEquals("How do you feel?", questionProps.title)
        val button = state.pageContent[2] as PageContentProps.Button
        assertEquals("Next", button.title)
        assertEquals(false, button.isEnabled)

        // The answer and the back button send the reading events of this page.
        val sent = recordActions(dispatcher)
        // Both callbacks run inside runBlocking, like dispatch above, and finish before the
        // recorder is read.
        runBlocking {
            questionProps.savePrintedText.action("Calm")
            state.backClicked.action()
        }
        // MoveToPreviousPage carries the article id and the current index, 1.
        assertEquals(
            listOf(ReadingEvent.SaveQuestionText(question, "Calm"), ReadingEvent.MoveToPreviousPage("a1", 1)),
            sent.toList(),
        )
    }

    @Test
    fun anAnsweredPageTurnsItsButtonOnAndAListGivesTheFirstSelectedItemsHint() {
        // Only the second item carries a hint. The test expects it as the list's selectedHint,
        // with a trailing true added in the props.
        val hint = PageContent.SelectableList.Hint("h", "Right", "Slow eating helps.")
        val list = PageContent.SelectableList(
            "l", 1, "Pick one", false,
            listOf(
                PageContent.SelectableList.Item("i1", "Fast", false, null, false),
                PageContent.SelectableList.Item("i2", "Slow", true, hint, true),
            ),
        )
        // The list is the first block and the button the second, so pageContent[0] and
        // pageContent[1] below are those two.
        val answeredPage = Page("p1", listOf(list, PageContent.Button("b", 2, "Next")), false)
        val chapter = Chapter(
            "c1", null, 1, "Start", "", "", listOf(Article("a1", "Hunger", "", 5, listOf(answeredPage))),
            Page("congrats", emptyList(), false), null, null,
        )
        dispatch(
            GivenState(
                store.state.value.copy(
                    cbtState = CbtState.Loaded(
                        emptyList(), CbtMode.DEFAULT,
                        ReadingState.Loaded(chapter, false, ArticleOpenState.OpenState.Reading("a1", 0)),
                    ),
                ),
            ),
        )
        val viewModel = factory.get() as ArticlePageViewModel
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value as ArticlePageState.Loaded
        val listProps = state.pageContent[0] as PageContentProps.SelectableList
        // None of the list's items was skipped.
        assertEquals(false, listProps.hasSkippedItem)
        assertEquals(PageContentProps.SelectableList.Hint("h", "Right", "Slow eating helps.", true), listProps.selectedHint)
        assertEquals(true, (state.pageContent[1] as PageContentProps.Button).isEnabled)

        val sent = recordActions(dispatcher)
        // Tapping the first item sends SelectListItem with the list's id and that item as it
        // stands in the given state.
        runBlocking { listProps.items[0].selected.action() }
        assertEquals(listOf(ReadingEvent.SelectListItem("l", list.items[0])), sent.toList())
    }

    @Test
    fun anAnswerTurnsTheButtonOnAndNextOpensTheFollowingPage() {
        // The question comes first, then the button, and the shared page follows as p2. Next
        // therefore has a page to open.
        val first = Page("p1", listOf(question, PageContent.Button("b", 3, "Next")), false)
        val chapter = Chapter(
            "c1", null, 1, "Start", "", "", listOf(Article("a1", "Hunger", "", 5, listOf(first, page))),
            Page("congrats", emptyList(), false), null, null,
        )
        dispatch(
            GivenState(
                store.state.value.copy(
                    cbtState = CbtState.Loaded(
                        emptyList(), CbtMode.DEFAULT,
                        ReadingState.Loaded(chapter, false, ArticleOpenState.OpenState.Reading("a1", 0)),
                    ),
                ),
            ),
        )
        val viewModel = factory.get() as ArticlePageViewModel
        shadowOf(Looper.getMainLooper()).idle()
        val before = viewModel.state.value as ArticlePageState.Loaded
        assertEquals(false, (before.pageContent[1] as PageContentProps.Button).isEnabled)

        // The answer is saved into the chapter by the app's reducer; the page's button goes on.
        runBlocking { (before.pageContent[0] as PageContentProps.Question).savePrintedText.action("Calm") }
        shadowOf(Looper.getMainLooper()).idle()
        val answered = viewModel.state.value as ArticlePageState.Loaded
        assertEquals("Calm", (answered.pageContent[0] as PageContentProps.Question).enteredText)
        val next = answered.pageContent[1] as PageContentProps.Button
        assertEquals(true, next.isEnabled)

        // Next opens the article's second page.
        runBlocking { next.clicked.action() }
        shadowOf(Looper.getMainLooper()).idle()
        val second = viewModel.state.value as ArticlePageState.Loaded
        assertEquals("p2", second.pageId)
        assertEquals(1, second.currentPagePosition)
    }
}
