/*
 * Checks how OnboardingReducer handles the SyroNor config. A start action from Idle opens it at
 * the Start phase for the given source, and a later phase action moves only its phase. Completed
 * returns to Idle. A phase action with no prior start gives InProgress with no config.
 */
package app.onboarding

import app.onboarding.model.SyroNorConfig
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OnboardingReducerTest {

    private val reducer = OnboardingReducer()

    @Test
    fun theMiniOnboardingStartsAtItsFirstPhaseAndFollowsTheNextOnes() {
        val started = reducer(OnboardingState.Idle, StartOnboardingAction(SyroNorSource.Walk)) as OnboardingState.InProgress
        assertEquals(SyroNorConfig(source = SyroNorSource.Walk, phase = SyroNorPhase.Start), started.syroNorConfig)

        val next = reducer(started, NewPhaseStartedAction(SyroNorPhase.Birthday)) as OnboardingState.InProgress
        assertEquals(SyroNorPhase.Birthday, next.syroNorConfig?.phase)
        assertEquals(OnboardingState.Idle, reducer(next, OnboardingAction.Completed))
    }

    @Test
    fun aPhaseBeforeTheStartLeavesNoConfig() {
        val state = reducer(OnboardingState.Idle, NewPhaseStartedAction(SyroNorPhase.Birthday)) as OnboardingState.InProgress
        assertNull(state.syroNorConfig)
    }
}
