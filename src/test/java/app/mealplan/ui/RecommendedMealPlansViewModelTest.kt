package app.mealplan.ui

import actions.invoke
import android.app.Application
import app.caltatix.CaltaTixStoreFactory
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The recommended meal plans' view model as RecommendedMealPlansFragmentSubcomponentFactory builds it (CaltaTixStoreFactory
 * kind 1 as its mapper provider): with no plans loaded yet the screen is empty, and its load reaches the dispatcher.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class RecommendedMealPlansViewModelTest {

    @Test
    fun anEmptyListLoadsThePlans() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        @Suppress("UNCHECKED_CAST")
        val mapperProvider = CaltaTixStoreFactory(component.actionDispatcherProvider, component.configProvider, 1)
            as javax.inject.Provider<RecommendedMealPlansViewStateMapper>
        val viewModel = RecommendedMealPlansViewModelProvider(component.reusableScope, mapperProvider).get()

        val empty = viewModel.stateFlow.value as RecommendedMealPlansViewState.Empty
        empty.loadMealPlans()

        assertEquals(listOf(app.mealplan3.SuggestedMealPlansAction.LoadSuggestedMealPlans), sent.filterIsInstance<app.mealplan3.SuggestedMealPlansAction>())
    }
}
