package com.jalvivo.obvibex.onboarding.screens.eltalio.consent

import android.app.Application
import android.os.Looper
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.EltaLioConsentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.EltaLioList
import app.userprofile.model.getDormeVia
import com.jalvivo.obvibex.common.sources.EltaLioConsentSource
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import dagger.internal.InstanceFactory
import eltalio.ConsentViewStateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.eltalio.consent.ConsentStoreDeps
import onboarding.eltalio.consent.ConsentStoreFactoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Physical-limitations consent (onboarding): the consent store that the members injector hands the fragment
 * (ConsentStoreFactoryImpl over the app store and the consent mapper's dependencies, as
 * EltaLioConsentFragmentSubcomponentFactory wires them). With diabetes picked in the onboarding, the screen shows
 * the diabetes texts with the analytics checkbox; agreeing with the health-data consent only sends the agreement
 * to the store, and the onboarding asks for the diabetes personalization consent alone.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class EltaLioConsentStoreTest {

    @Test
    fun agreeingToHealthDataAsksForThatConsent() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val sent = recordActions(dispatcher)
        val store = component.reusableScope.get() as GlobalStateMachine
        store.state // the app's store runs from the start, long before the screen opens
        awaitOnMain { sent.size > 20 }
        dispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(EltaLioList(listOf(EltaLio.DIABETES_TYPE_1))))
        awaitOnMain { (store.state.value.onboardingState as? OnboardingState.InProgress)?.container?.getDormeVia()?.isNotEmpty() == true }

        val injector = EltaLioConsentMembersInjector()
        injector.provider = InstanceFactory.create(
            ConsentStoreFactoryImpl(ConsentStoreDeps(component.storeProvider, ConsentViewStateMapper(component.actionDispatcherProvider)))
        )
        val fragment = EltaLioConsentFragment()
        injector.inject(fragment)
        val consentStore = fragment.factory.create(EltaLioConsentSource.ONBOARDING)
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { consentStore.stateFlow.collect {} } // the screen's collector

        val shown = consentStore.stateFlow.value
        assertEquals(R.string.diabetes_consent_description_text, shown.descriptionResId)
        assertEquals(true, shown.analyticsCheckboxAvailable)

        shown.actions.onAgreeClick.action(false to true)
        awaitOnMain { sent.any { it is ConsentsAction.AcceptConsentNew } }

        assertTrue(OnboardingAction.LimitationsConsentAgreeClicked(hasAnalytics = false, hasPersonalization = true) in sent)
        val asked = sent.filterIsInstance<ConsentsAction.AcceptConsentNew>().single()
        assertEquals(listOf(ConsentType.DIABETES_PERSONALIZATION), asked.consents.toList())
        screen.cancel()
    }

    /** The store reduces on its own scope: run the main looper, and wait, until [done] (at most 5 s). */
    private suspend fun awaitOnMain(done: () -> Boolean) = withTimeout(5_000) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(10)
        }
    }
}
