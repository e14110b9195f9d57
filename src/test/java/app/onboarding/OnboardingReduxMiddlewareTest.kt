/*
 * Runs OnboardingReduxMiddleware once on a default GlobalState with StartSignUpFlow. Through a
 * recorder of OnboardingEffects, it checks that exactly one effect call results: checkEmailOptIn
 * with the argument true.
 */
package app.onboarding

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingReduxMiddlewareTest {

    @Test
    fun startingSignUpChecksTheEmailOptIn() {
        val calls = mutableListOf<String>()

        runMiddleware(
            OnboardingReduxMiddleware(recorder(OnboardingEffects::class.java, calls), ActionDispatcher()),
            GlobalState(),
            OnboardingAction.StartSignUpFlow(),
        )

        // The list must match in full, so any further effect call also fails the test.
        assertEquals(listOf("checkEmailOptIn [true]"), calls)
    }
}
