/*
 * Takes the article side effects from the test app component and runs OpenArticle through them.
 * The component's deep-link navigator must then hold one deep-link navigation event whose URI
 * carries the article id as articleId.
 */
package app.inject.factory

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.testAppComponent
import app.navigation9.NavigationEvent
import article.model.ArticleId
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleSideEffectsTest {

    @Test
    fun openingAnArticleNavigatesToItsDeepLink() {
        val component = testAppComponent()

        // Of the action's values, only the article id shows up in the expected link.
        runMiddleware(component.articleSideEffectsProvider.get(), GlobalState(), ArticleAction.OpenArticle(ArticleId("a-7"), "Sleep", 2, 90.seconds))

        // single() fails unless the replay cache holds exactly one event, and the cast fails
        // unless it is a deep-link navigation.
        val event = component.deepLinkNavigatorProvider.get().events.replayCache.single() as NavigationEvent.NavigationViaDeepLink
        assertEquals("appscheme://app.example/weightloss/guidance/article?articleId=a-7", event.deepLink.toString())
    }
}
