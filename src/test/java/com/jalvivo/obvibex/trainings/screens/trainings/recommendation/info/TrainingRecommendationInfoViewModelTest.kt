/*
 * Checks that the back button on the recommendation info screen sends exactly one BackClicked to
 * the app's action dispatcher. The view model comes from a presenter factory built by hand over
 * the store factory. The test records the dispatcher's actions, fills the injector's target,
 * injects the fragment and then invokes the view state's back action.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.recommendation.info

import android.app.Application
import app.collections.BackClicked
import app.injection.TrainingRecommendationInfoSubcomponent
import app.injection.recordActions
import app.injection.testAppComponent
import app.training.recommendation.TrainingRecommendationInfoPresenterFactory
import app.training.recommendation.TrainingRecommendationInfoStoreFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainingRecommendationInfoViewModelTest {

    @Test
    fun backOnTheInjectedViewModelDispatchesBackClicked() {
        val component = testAppComponent()
        // Recording starts before injection so that every action the view model sends lands in
        // sent. The assertion compares the whole list, so any extra action fails the test.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The injector as TrainingRecommendationInfoSubcomponentFactory fills it.
        val injector = TrainingRecommendationInfoSubcomponent()
        injector.target = TrainingRecommendationInfoPresenterFactory(TrainingRecommendationInfoStoreFactory(component.actionDispatcherProvider))
        val fragment = TrainingRecommendationInfoFragment()
        injector.inject(fragment)

        val viewModel = fragment.viewModelFactory.get()
        // runBlocking returns only after the suspending back action has finished, so sent is
        // complete before it is read.
        runBlocking { viewModel.viewState.backClicked.action() }

        assertEquals(listOf(BackClicked), sent.toList())
    }
}
