/*
 * Builds the stories view state mappers by hand from their factories, using the test component's
 * providers, and calls map directly on hand-made GlobalStates. No running store is involved. The
 * local shown helper makes a default state in which the period tracker stories show a given page
 * and the GENERAL onboarding is in progress at a given input section with given consents. Three
 * cases are checked: page 4 is the parameters input, page 3 is the consent page, and page 5 is
 * past the end. Actions sent by button callbacks are recorded for checking.
 */
package com.jalvivo.obvibex.stories

import android.app.Application
import android.content.Context
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.nordatra.IntermediateConsentsData
import app.stories.StoriesState
import app.stories.StoriesState3
import app.stories.mapper.IndoorWalkingFemaleStoriesMapperFactory
import app.stories.mapper.IndoorWalkingMaleStoriesMapperFactory
import app.stories.mapper.InteractorFactory
import app.stories.mapper.MultiModeFactory
import app.stories.mapper.OutdoorWalkingFemaleStoriesMapperFactory
import app.stories.mapper.OutdoorWalkingMaleStoriesMapperFactory
import app.stories.mapper.PreparationStoriesMapperFactory
import app.stories.mapper.ReportViewModelFactory
import app.stories.mapper.RepositoryUseCaseFactory
import app.stories.mapper.StateHolderFactory
import app.stories.mapper.StoriesNavigationMapperFactory
import app.stories.mapper.StoriesPresenterFactory
import app.stories.state.DalnoLorStoriesViewState
import app.stories.ui.StateFactory
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.DeviceTestRunner
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The period tracker stories' view state, from the stories mappers as the stories injector builds them: on the
 * parameters page of the general flow, with nothing entered, view insights is disabled, back is hidden, the open cycle
 * length section shows its limit, and a press sends StoriesNextClicked(false); on the consent page agree is enabled
 * once the provision of services box is checked.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PeriodTrackerStoriesMappingTest {

    @Test
    fun theParametersPageWaitsForInputAndTheConsentPageForTheRequiredBox() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val c = testAppComponent()
        val d = c.actionDispatcherProvider
        val s = c.connectivityProvider2
        // The feature factory is passed only to ReportViewModelFactory below.
        val features = app.device3.FeatureFactory(s, app.connectivity.ContextBindingFactory2(c.contextProvider as InstanceFactory<Context>))
        // Each mapper factory takes the dispatcher provider, so callbacks in mapped states send
        // their actions through the same dispatcher being recorded.
        val mappers = StateFactory(
            StoriesPresenterFactory(d, s, c.appModule3), ReportViewModelFactory(d, StateHolderFactory(s), features, s),
            StoriesNavigationMapperFactory(s, d, StateHolderFactory(s)), PreparationStoriesMapperFactory(s, d, StateHolderFactory(s)),
            InteractorFactory(d, s, c.singleProviderFactory), IndoorWalkingMaleStoriesMapperFactory(d, s, StateHolderFactory(s)),
            IndoorWalkingFemaleStoriesMapperFactory(d, s, StateHolderFactory(s)), OutdoorWalkingMaleStoriesMapperFactory(d, s),
            OutdoorWalkingFemaleStoriesMapperFactory(d, s), MultiModeFactory(d, s, 0), RepositoryUseCaseFactory(d, s),
        ).get() as app.stories.ui.StoriesViewStateMappers
        // Recording starts after the mappers are built, so sent holds only actions from button
        // callbacks called later.
        val sent = recordActions(d.get())
        // Every case copies this default state, so all other slices keep their defaults.
        val initial = GlobalState()
        fun shown(page: Int, section: DalnoLorOnboardingState.InputSection, consents: IntermediateConsentsData?) = initial.copy(
            storiesState = StoriesState3(currentStories = StoriesState.ShowingState(Stories.PERIOD_TRACKER, page)),
            dalnoLorState = initial.dalnoLorState.copy(
                dalnoLorOnboardingState = DalnoLorOnboardingState.InProgress(DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL, section),
                intermediateConsentData = consents,
            ),
        )

        // numberOfPages is 5, so page indexes run 0 to 4. Index 4 is the last, parameters page,
        // and index 5 at the end is past it.
        val parameters = mappers.map(shown(4, DalnoLorOnboardingState.InputSection.CYCLE_LENGTH, null), StoriesSource.UNKNOWN) as DalnoLorStoriesViewState
        assertEquals(DalnoLorStoriesPage.PARAMETERS_INPUT, parameters.page)
        assertEquals(5, parameters.numberOfPages)
        // On the parameters page the primary button is view insights. With nothing entered, it
        // must be disabled.
        val viewInsights = parameters.navigationProps.primaryButton!!
        assertFalse(viewInsights.isEnabled)
        assertNull(parameters.navigationProps.backButton)
        assertNotNull(parameters.navigationProps.disclaimer)
        // Pressing the disabled button still calls onPressDisabled. The list equality requires
        // that exactly one DalnoLorAction came of it.
        viewInsights.onPressDisabled!!.action()
        assertEquals(listOf(DalnoLorAction.StoriesNextClicked(false)), sent.filterIsInstance<DalnoLorAction>())

        // The consent page is built with consents already given. The checks below expect agree
        // enabled and provisionOfServicesState true.
        val consent = mappers.map(shown(3, DalnoLorOnboardingState.InputSection.DATE, IntermediateConsentsData(false, true)), StoriesSource.UNKNOWN) as DalnoLorStoriesViewState
        assertEquals(DalnoLorStoriesPage.DATA_CONSENT, consent.page)
        assertTrue(consent.navigationProps.primaryButton!!.isEnabled)
        assertTrue(consent.provisionOfServicesState)
        // Unlike the parameters page, the consent page shows a back button.
        assertNotNull(consent.navigationProps.backButton)
        // An index past the onboarding's pages shows nothing.
        assertNull(mappers.map(shown(5, DalnoLorOnboardingState.InputSection.DATE, null), StoriesSource.UNKNOWN))
    }
}
