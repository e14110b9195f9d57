/*
 * Builds a Session through SessionFactory from the test app component and uses it in
 * ArticleStateMapper to map a state in which one article is opened. The Loaded result must have
 * five pages and a "Next" button label. Clicking next on page 0 must dispatch exactly one
 * ArticlePageNextClicked with the article id, its title and that page index.
 */
package guidance

import android.app.Application
import app.chat.factory.GlobalState
import app.inject.factory.ArticleAction
import app.inject.factory.ArticleState
import app.inject.factory.GuidanceState
import app.injection.recordActions
import app.injection.testAppComponent
import article.model.ArticleId
import com.jalvivo.obvibex.feature.user.params.common.ui.ArticleStateMapper
import data.session.Session
import data.session.SessionFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The article screen's state as ArticleSubcomponentFactory wires its mapper: the opened article's pages, next reports the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticlePagesTest {

    @Test
    fun mapsTheOpenedArticleAndReportsNext() = runBlocking {
        val component = testAppComponent()
        // The cast fails with ClassCastException if the factory produces a different type.
        val session = SessionFactory(component.connectivityProvider2, component.actionDispatcherProvider).get() as Session
        val sent = recordActions(component.actionDispatcherProvider.get())
        val id = ArticleId("626a6d70-42a9-4963-8b89-eda68da2eef8")

        // The cast fails if the opened article maps to any variant other than Loaded.
        val state = ArticleStateMapper(1, session)(GlobalState(articleState = ArticleState(GuidanceState.Opened(id)))) as ArticleViewState.Loaded
        assertEquals(5, state.pagesProps.size)
        assertEquals("Next", state.nextButtonText)
        state.nextClicked.action(0)

        // The whole recorded list is compared, so any other dispatch caused by the click fails the
        // test.
        assertEquals(listOf(ArticleAction.ArticlePageNextClicked(id, "Healthy fights title", 0)), sent)
    }
}
