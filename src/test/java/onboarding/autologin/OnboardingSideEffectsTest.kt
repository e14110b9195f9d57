/*
 * Takes the install-config side effects from the test app component and runs them as middleware on
 * a default GlobalState. A deep link carrying a one-time token must turn into a token log-in.
 * recordActions captures everything sent through the component's dispatcher.
 */
package onboarding.autologin

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import auth.login.LoginAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

/** The feature AppSideEffects takes as its install config side effects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingSideEffectsTest {

    @Test
    fun aDeepLinkWithAOneTimeTokenStartsTheTokenLogIn() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())

        runMiddleware(component.installConfigSideEffectsProvider.get(), GlobalState(), OnboardingAction.DeepLinkSubReceived(InstallConfigDeepLinkParams("tok")))

        // Exactly one action is expected, and it carries the same token string as the deep-link
        // params.
        assertEquals(listOf(LoginAction.StartOttFlow("tok")), sent.toList())
    }
}
