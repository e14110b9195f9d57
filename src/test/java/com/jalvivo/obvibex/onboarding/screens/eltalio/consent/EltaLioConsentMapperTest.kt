/*
 * Checks the onboarding consent view state for single limitations. map builds ConsentStateFunction
 * kind 0 from a LimitationBasedConsentCalculator, a fresh ActionDispatcher and the ONBOARDING
 * source. It applies that to a GlobalState whose in-progress onboarding holds only the given
 * limitations, then casts the result. Each test checks the description text, analytics checkbox
 * and third-party fields for one limitation.
 */
package com.jalvivo.obvibex.onboarding.screens.eltalio.consent

import app.onboarding.OnboardingState
import app.userprofile.model.EltaLioList
import com.jalvivo.obvibex.common.sources.EltaLioConsentSource
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The consent mapper's rules for the onboarding (ConsentStateFunction kind 0 over the global state, as the store
 * maps it): limited mobility hides the analytics checkbox and shows the wheelchair text; prosthetics have no
 * third-party link.
 */
class EltaLioConsentMapperTest {

    /**
     * If the function returns any other state type for these answers, the cast throws and the test
     * fails before any assertion.
     */
    private fun map(vararg limitations: EltaLio) = onboarding.eltalio.consent.ConsentStateFunction(
        0,
        onboarding.eltalio.consent.ConsentMapperDependencies(app.module.LimitationBasedConsentCalculator(), app.redux.ActionDispatcher()),
        EltaLioConsentSource.ONBOARDING,
    ).invoke(
        app.chat.factory.GlobalState(
            onboardingState = OnboardingState.InProgress(
                container = app.userprofile.model.ParametersContainer.Builder.of(EltaLioList(limitations.toList()))
            )
        )
    ) as onboarding.eltalio.consent.EltaLioConsentViewState

    @Test
    fun limitedMobilityHidesTheAnalyticsCheckbox() {
        val state = map(EltaLio.LIMITED_MOBILITY)
        assertEquals(false, state.analyticsCheckboxAvailable)
        assertEquals(R.string.physical_limitation_consent_wheelchair, state.descriptionResId)
        // Limited mobility expects the no-analytics variant of the third-party text, which matches
        // the hidden checkbox asserted above.
        assertEquals(R.string.consent_third_party_solutions_text_no_analytics, state.thirdPartySolutionsDescriptionResId)
    }

    @Test
    fun prostheticsHaveNoThirdPartyLink() {
        val state = map(EltaLio.PROSTHETICS_LEGS)
        // A null thirdPartyLinkResId means the state carries no link resource at all for leg
        // prosthetics.
        assertEquals(null, state.thirdPartyLinkResId)
        assertEquals(R.string.physical_limitation_consent_prosthetics, state.descriptionResId)
        assertEquals(false, state.analyticsCheckboxAvailable)
    }
}
