/*
 * Puts the app's global store into a reading state by dispatching a GivenState, then injects
 * ArticlePageFragment with a factory that reads the cbt slice from that store. It hosts the
 * fragment in ArticleHostActivity and reads the Compose semantics found under the decor view. The
 * order matters: the state is given before the fragment is created, and the activity's lateinit
 * fields are set before setup(). Tapping the last clickable node must record exactly NextClicked
 * and draw the second page's text.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.article.page.ArticlePageViewModelFactory
import app.article.page2.ArticlePageDependenciesProvider
import app.article.page2.ArticlePageMapper
import app.coroutines.DispatcherSet
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.injection.ArticlePageInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocaleInfoProvider
import app.providers3.ArticleOpenState
import app.providers3.CbtState
import app.providers3.ReadingEvent
import app.providers3.ReadingState
import cbt.CbtStateProvider
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import com.jalvivo.obvibex.reduxcore.cbt.CbtMode
import com.jalvivo.workoutme.DeviceTestRunner
import content.chapter.Article
import content.chapter.Chapter
import content.chapter.Page
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.training.labels.StringProvider
import ui.training.labels.StringProviderHolder

/**
 * The article page as the home screen shows it: ArticlePageFragment injected by its members injector, its view model
 * factory (as ArticlePageInjectorFactory builds it) over the app's reducer with an article being read. The page's
 * blocks show, and its button sends NextClicked, which opens the next page.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ArticlePageScreenTest {

    @Test
    fun theReadPageShowsItsBlocksAndItsButtonOpensTheNextPage() {
        // A fresh shared DispatcherSet, set before the component is built, so nothing is left over
        // from an earlier test in the JVM.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        // The store is built on the dispatcher taken from the component's provider, the same
        // provider the mapper below is given.
        val store = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
        // The first page has a text block and a button. The second page, p2, holds only "Drink
        // water.", which can only appear after the button works.
        val page = Page("p1", listOf(PageContent.MarkupText("t", 1, "Eat slowly."), PageContent.Button("b", 2, "Got it")), false)
        val chapter = Chapter(
            "c1", null, 1, "Start", "", "", listOf(Article("a1", "Hunger", "", 5, listOf(page, Page("p2", listOf(PageContent.MarkupText("u", 1, "Drink water.")), false)))),
            Page("congrats", emptyList(), false), null, null,
        )
        // dispatch suspends, hence runBlocking. Reading("a1", 0) opens page index 0 of article a1.
        runBlocking {
            dispatcher.dispatch(
                GivenState(
                    store.state.value.copy(
                        cbtState = CbtState.Loaded(
                            emptyList(), CbtMode.DEFAULT,
                            ReadingState.Loaded(chapter, false, ArticleOpenState.OpenState.Reading("a1", 0)),
                        ),
                    ),
                ),
            )
        }

        val fragment = ArticlePageFragment()
        val injector = ArticlePageInjector()
        // The factory as ArticlePageInjectorFactory builds it; the cbt slice is read from the test store.
        injector.provider = ArticlePageViewModelFactory(
            CbtStateProvider { store },
            ArticlePageDependenciesProvider(ArticlePageMapper(component.actionDispatcherProvider), component.actionDispatcherProvider),
        )
        injector.inject(fragment)

        val controller = Robolectric.buildActivity(ArticleHostActivity::class.java)
        // Both properties are lateinit and are assigned on the activity before setup() drives its
        // lifecycle, so they are set by the time the content reads them.
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        // commitNow adds the fragment at once. The looper steps below then let its content
        // compose.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "article page").commitNow()
        // Three 20 ms steps of the paused main looper let the queued composition and layout run.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }

        val root = rootOf(activity.window.decorView)
        val texts = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Eat slowly.", "Got it")))

        // Nothing on the page waits for an answer, so the button is on; it sends NextClicked, and the next page shows.
        val sent = recordActions(dispatcher)
        // The button is the page's last block, so the last clickable node in the pre-order walk is
        // taken as the button.
        val button = nodes(root.semanticsOwner.unmergedRootSemanticsNode).last { SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
        // Exactly one action must be sent, and nothing else.
        assertEquals(listOf(ReadingEvent.NextClicked), sent.toList())
        val after = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }
        // The same root is read again, so the second page must have replaced the first inside this
        // activity.
        assertTrue(after.toString(), after.contains("Drink water."))
    }

    /**
     * Depth-first search for a Compose root. A non-group leaf makes the ViewGroup cast throw, and
     * the runCatching one level up skips that child. When no child yields a root, firstNotNullOf
     * throws.
     */
    private fun rootOf(view: View): RootForTest =
        (view as? RootForTest) ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { i -> runCatching { rootOf(group.getChildAt(i)) }.getOrNull() }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}

/** Stands where HomeActivity hosts the screen: the locale and labels its compose content reads, from the app's component. */
internal class ArticleHostActivity : FragmentActivity(), LocaleInfoProvider, StringProviderHolder {
    /**
     * Nothing in the class sets these, so a read before the test assigns them throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var localeInfo: LocaleInfo
    override lateinit var provider: StringProvider
}
