/*
 * Builds the phase dialog's view state mapper from the test app component's providers and asks it
 * for the follicular phase's recommendation sections. Dispatched actions are recorded before
 * anything is built, so the action the workout card sends can be checked as the last one recorded.
 */
package com.jalvivo.obvibex.dalnolor.ui

import android.app.Application
import app.di.chat.ChatServiceFactory
import app.di.insight.PeriodInsightTextFactory
import app.di.providers3.ServiceFactory
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import app.prilafen.DalnoLorViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The period tracker's phase dialog: the view state mapper, as DalnoLorViewModelFactory builds it
 * from the app component's providers, lists the five recommendation sections of a
 * phase with their read marks, and the workout card's button asks for the phase's collection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalnoLorRecommendationsTest {

    @Test
    fun aPhaseListsItsFiveSectionsAndTheWorkoutCardOpensItsCollection() = runBlocking {
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        // Recording starts before the card's tap, so the action the tap sends is the last entry in
        // sent.
        val sent = recordActions(dispatcher)
        val strings = component.connectivityProvider2
        val mapper = DalnoLorViewModelFactory(
            component.actionDispatcherProvider,
            component.appModule3,
            component.singleProviderFactory,
            strings,
            PeriodInsightTextFactory(strings),
            ServiceFactory.createService(component.appModule3),
            ChatServiceFactory(strings),
        ).get() as DalnoLorViewStateMapper

        // Only WORKOUT is marked READ. Every other type is absent from the map, and the test
        // expects an absent type to come out UNREAD, as the second section shows.
        val sections = mapper.buildRecommendationSections(
            phase = MenstrualCyclePhase.FOLLICULAR,
            currentLocalizedDayOfCycle = 8,
            readRecommendationTypes = mapOf(RecommendationType.WORKOUT to RecommendationStatus.READ),
        )

        // Simple class names are compared in order. Reordering the sections or changing the state
        // class of any one of them fails here, not only a changed count.
        assertEquals(
            listOf("Workout", "RecommendationState", "Mind", "SexLifeCardUiState", "SexLifeCardItemState"),
            sections.map { it::class.simpleName },
        )
        val workout = sections[0] as DalnoLorDialogState.Workout
        assertEquals(RecommendationStatus.READ, workout.status)
        assertEquals(RecommendationStatus.UNREAD, (sections[1] as DalnoLorDialogState.RecommendationState).status)

        // The card's action must dispatch OpenCollection with the workout recommendation's own
        // collection name and the phase the sections were built for.
        workout.openCollection.action()
        assertEquals(
            DalnoLorAction.OpenCollection(workout.recommendation.collectionName, MenstrualCyclePhase.FOLLICULAR),
            sent.last(),
        )
    }
}
