/*
 * Gets a Session from SwitchingFactory over the test app component's providers, maps an empty
 * GlobalState into the guidance list, and taps the second article. The catalog must give seven
 * articles. The tap must dispatch exactly one OpenArticle with that article's id, its title, index
 * 1 and a six-minute duration.
 */
package guidance

import android.app.Application
import app.chat.factory.GlobalState
import app.inject.factory.ArticleAction
import app.injection.recordActions
import app.injection.testAppComponent
import data.session.Session
import data.session.SwitchingFactory
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The guidance list as GuidanceSubcomponentFactory wires its mapper: the catalog's articles, a tap opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuidanceListTest {

    @Test
    fun listsTheCatalogAndOpensTheTappedArticle() = runBlocking {
        val component = testAppComponent()
        val mapper = SwitchingFactory(component.actionDispatcherProvider, component.connectivityProvider2).get() as Session
        // Recording is set up only after the mapper is built, and the whole list is compared at
        // the end, so only the tap's dispatch may appear.
        val sent = recordActions(component.actionDispatcherProvider.get())

        val viewState = mapper.map(GlobalState())
        assertEquals(7, viewState.articles.size)
        val second = viewState.articles[1]
        viewState.articleClicked.action(second.articleId)

        assertEquals(
            listOf(ArticleAction.OpenArticle(second.articleId, "Stop pleasing title", 1, 6.minutes)),
            sent
        )
    }
}
