/*
 * Checks that OnboardingSideEffects, on UpdateUserParams, calls updatePhase with the phase of the
 * running SyroNor config. It makes no call when the in-progress onboarding has no such config.
 */
package app.onboarding.middleware

import android.app.Application
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.onboarding.UpdateUserParams
import app.onboarding.model.SyroNorConfig
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingSideEffectsTest {

    @Test
    fun theUpdatedPhaseIsTheRunningMiniOnboardingsAndNoneWithoutOne() {
        // A set, so the checks show which calls happened but not how many times each did.
        val calls = mutableSetOf<String>()
        val sideEffects = OnboardingSideEffects(recorder(OnboardingMiddleware::class.java, calls))
        val miniOnboarding = SyroNorConfig(SyroNorSource.Challenges, SyroNorPhase.Height)

        runMiddleware(sideEffects, GlobalState(onboardingState = OnboardingState.InProgress()), UpdateUserParams)
        assertEquals(emptySet<String>(), calls)

        // The same side effects and call log are reused, so the empty check above is the baseline
        // for this step.
        runMiddleware(sideEffects, GlobalState(onboardingState = OnboardingState.InProgress(syroNorConfig = miniOnboarding)), UpdateUserParams)
        assertEquals(setOf("updatePhase [Height]"), calls)
    }
}
