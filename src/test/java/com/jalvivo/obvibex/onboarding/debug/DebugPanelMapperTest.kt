/*
 * Checks what the debug panel's phase pick dispatches. choosePhase runs DebugPanelMapper over a
 * GlobalState that holds only the given onboarding, fires its phase action for Height, and returns
 * the recorded actions in the order they were sent. Each test compares that exact list, so both
 * the actions and their order are fixed: any defaults must come before StartPhase.
 */
package com.jalvivo.obvibex.onboarding.debug

import app.chat.factory.GlobalState
import app.injection.recordActions
import app.onboarding.OnboardingParametersSelected
import app.onboarding.OnboardingState
import app.onboarding.StartPhase
import app.redux.ActionDispatcher
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.usercommon.models.Gender
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingDefaultParameters
import onboarding.debugpanel.DebugPanelMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The onboarding debug panel's destination rule (DebugPanelMapper's phase action): an onboarding with no answers
 * gets the first metric defaults before the chosen phase starts; one with answers only starts the phase.
 */
class DebugPanelMapperTest {

    /**
     * A new ActionDispatcher per call keeps each test's recorded actions separate, and the
     * recorder is attached before the action fires, so nothing sent is missed.
     */
    private fun choosePhase(onboarding: OnboardingState) = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = recordActions(dispatcher)
        DebugPanelMapper(dispatcher)(GlobalState(onboardingState = onboarding)).phaseSelected.action(OnboardingPhase.Height)
        sent.toList()
    }

    /**
     * InProgress() with no arguments is the unanswered onboarding. The expected defaults are the
     * first entry of OnboardingDefaultParameters.source(), sent with METRIC.
     */
    @Test
    fun emptyOnboardingGetsDefaultsFirst() {
        assertEquals(
            listOf(
                OnboardingParametersSelected(MeasurementSystem.METRIC, OnboardingDefaultParameters.source().first().container),
                StartPhase(OnboardingPhase.Height),
            ),
            choosePhase(OnboardingState.InProgress()),
        )
    }

    @Test
    fun answeredOnboardingOnlyStartsThePhase() {
        // A single answered gender is enough to make the expected list just StartPhase, with no
        // defaults before it.
        assertEquals(
            listOf(StartPhase(OnboardingPhase.Height)),
            choosePhase(OnboardingState.InProgress(container = ParametersContainer.Builder.of(Gender.FEMALE))),
        )
    }
}
