/*
 * Runs the policies side effects middleware once on ShowPolicy for TERMS_OF_USE over an empty
 * GlobalState. It then checks that the deep link navigator replayed one deep-link navigation whose
 * url query parameter is the terms page.
 */
package policy.feature

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.testAppComponent
import app.navigation9.NavigationEvent
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PolicySideEffectsTest {

    @Test
    fun showingAPolicyOpensItsLinkThroughTheDeepLinkNavigator() {
        val component = testAppComponent()

        runMiddleware(component.policiesSideEffectsProvider.get(), GlobalState(), PolicyAction.ShowPolicy(PolicyType.TERMS_OF_USE))

        // single() fails on zero or several replayed events, and the cast fails on any other
        // NavigationEvent kind.
        val event = component.deepLinkNavigatorProvider.get().events.replayCache.single() as NavigationEvent.NavigationViaDeepLink
        assertEquals("https://fitcoach.example/terms", event.deepLink.getQueryParameter("url"))
    }
}
