/*
 * Runs WeltenexSideEffects with an empty GlobalState and a loaded review deep link. It checks that
 * only the link was passed to the recording WeltenexMiddleware.
 */
package valbefen

import android.app.Application
import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.deeplink3.DeepLink
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeltenexSideEffectsTest {

    @Test
    fun loadedDeepLinkGoesToTheWeltenexMiddleware() {
        val calls = mutableListOf<String>()

        runMiddleware(
            WeltenexSideEffects(recorder(WeltenexMiddleware::class.java, calls)),
            GlobalState(),
            DeepLinkAction.Loaded(DeepLink.Weltenex.ToReview, DeepLinkMode.APP_FROM_EXTERNAL),
        )

        // The recorder logs each call as its method name with its arguments in brackets, so
        // exactly one handle call is expected.
        assertEquals(listOf("handle [${DeepLink.Weltenex.ToReview}]"), calls)
    }
}
