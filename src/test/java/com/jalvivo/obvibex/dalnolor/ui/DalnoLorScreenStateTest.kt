package com.jalvivo.obvibex.dalnolor.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.di.chat.ChatServiceFactory
import app.di.insight.PeriodInsightTextFactory
import app.di.providers3.ServiceFactory
import app.injection.DalnoLorMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.prilafen.DalnoLorViewModelFactory
import app.prilafen.DalnoLorViewStateStoreFactory
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import consent2.ConsentStatus
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velverix.CycleInfo
import velverix.CycleTimeline
import java.time.LocalDate

/**
 * The period tracker screen as DalnoLorFragment gets it: DalnoLorMembersInjector hands the fragment the
 * store factory that DalnoLorFragmentSubcomponentFactory builds; a loaded cycle in, the screen's names
 * for the cycle, the cards and the taps out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalnoLorScreenStateTest {

    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    private val global = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
    private val strings = component.connectivityProvider2

    @Test
    fun `a loaded cycle draws today's phase and the five cards, and the taps reach the store`() = runBlocking {
        val sent = recordActions(dispatcher)
        // Day 7 of a 5/9/1/13 cycle: the follicular phase.
        val cycle = CycleInfo(
            null, LocalDate.now().minusDays(6), false, false,
            linkedMapOf(
                MenstrualCyclePhase.MENSTRUAL to 5, MenstrualCyclePhase.FOLLICULAR to 9,
                MenstrualCyclePhase.OVULATORY to 1, MenstrualCyclePhase.LUTEAL to 13,
            ),
        )
        val fragment = DalnoLorFragment()
        DalnoLorMembersInjector().apply {
            presenter = DalnoLorViewStateStoreFactory(
                DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
                DalnoLorViewModelFactory(
                    component.actionDispatcherProvider, component.appModule3, component.profileProvider, strings,
                    PeriodInsightTextFactory(strings), ServiceFactory.createService(component.appModule3),
                    ChatServiceFactory(strings),
                ),
                component.uiEffectsProvider,
            )
        }.inject(fragment)
        val store = fragment.viewModelFactory.get()
        CoroutineScope(Dispatchers.Unconfined).launch { store.stateFlow.collect {} }

        val initial = GlobalState()
        dispatcher.dispatch(GivenState(initial.copy(
            dalnoLorState = initial.dalnoLorState.copy(
                dataState = DalnoLorState.ProfilePresent(5, 28, CycleTimeline(emptyList(), cycle, 0), null),
            ),
            consentsState = initial.consentsState.copy(
                consents = mapOf(ConsentType.CYCLE_DATA to ConsentStatus(true, null, ConsentLastAction.ACCEPTED)),
            ),
        )))
        shadowOf(Looper.getMainLooper()).idle()

        val content = store.stateFlow.value as DalnoLorViewState.Content
        assertEquals(MenstrualCyclePhase.FOLLICULAR, content.phase)
        assertEquals(MenstrualCyclePhase.FOLLICULAR, content.cycle.phases[content.cycle.currentPhaseIndex].phase)
        assertEquals(
            listOf(
                DalnoLorDialogState.Workout::class, DalnoLorDialogState.RecommendationState::class,
                DalnoLorDialogState.Mind::class, DalnoLorDialogState.SexLifeCardUiState::class,
                DalnoLorDialogState.SexLifeCardItemState::class,
            ),
            content.items.map { it::class },
        )

        content.onScreenShown()
        content.actions.recommendationClick(DalnoLorDialogState.RecommendationClickData(RecommendationType.NUTRITION, "Salmon"))
        content.actions.phaseDescriptionClose()
        assertEquals(
            listOf(
                DalnoLorAction.ScreenViewed,
                DalnoLorAction.RecommendationTagClicked(RecommendationType.NUTRITION, "Salmon"),
                DalnoLorAction.CyclePhaseDescriptionClosed(MenstrualCyclePhase.FOLLICULAR),
            ),
            sent.takeLast(3),
        )
    }
}
