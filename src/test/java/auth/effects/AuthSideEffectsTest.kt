/*
 * Dispatches OpenRecoveryEmailSent through the recovery password side effects of the test
 * component and checks that the deep link navigator gets one deep link navigation to the
 * email-sent path, carrying the address as its email query parameter.
 */
package auth.effects

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.testAppComponent
import app.navigation9.NavigationEvent
import auth.events.OpenRecoveryEmailSent
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware

/** The password recovery feature AppSideEffects takes (its recovery password side effects; the user repository keeps its tokens in the device's key store). */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class AuthSideEffectsTest {

    @Test
    fun aSentRecoveryEmailOpensTheEmailSentScreenWithTheAddress() {
        val component = testAppComponent()

        runMiddleware(component.recoveryPasswordSideEffectsProvider.get(), GlobalState(), OpenRecoveryEmailSent("ann@example.com"))

        // single() requires exactly one replayed event, so any extra navigation during the run
        // fails the test.
        val event = component.deepLinkNavigatorProvider.get().events.replayCache.single() as NavigationEvent.NavigationViaDeepLink
        assertEquals("/weightloss/email_recovery_email_sent", event.deepLink.path)
        assertEquals("ann@example.com", event.deepLink.getQueryParameter("email"))
    }
}
