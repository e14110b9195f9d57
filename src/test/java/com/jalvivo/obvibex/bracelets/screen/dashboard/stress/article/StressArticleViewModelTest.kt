/*
 * Creates the stress article view model the way its injector does, using a test app component, and
 * checks the state built for one article id. A factory is built from the component's reusable
 * scope and action dispatcher, wrapped in an instance factory and handed to the injector. The
 * injector then sets it on the fragment. The test creates a model through the fragment's factory,
 * reads its current state and fires its loaded callback. It expects exactly one article action,
 * carrying the same id.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article

import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.StressArticleInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.ui.lambda.ProviderFactory
import app.ui.lambda.ViewModelFactory
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import dagger.internal.InstanceFactory
import healthmetrics.StressArticleAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The stress article screen as its injector wires it: the article's page and title, and opening reports the article's id. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class StressArticleViewModelTest {

    @Test
    fun articleShowsItsPageAndReportsItsIdWhenLoaded() = runBlocking {
        // Set before the component is built, so anything built afterwards finds the instance
        // already in place.
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        // Recording starts before any callback runs, so the loaded action below is captured;
        // unrelated actions are filtered out at the end.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = StressArticleInjector()
        // The factory goes through the injector, not straight onto the fragment, so the test also
        // covers the injector copying it into the fragment's viewModelFactory.
        injector.provider = InstanceFactory.create(
            StressArticleViewModelFactory(ViewModelFactory(component.reusableScope, ProviderFactory(component.actionDispatcherProvider)))
        ) as InstanceFactory<*>
        val fragment = StressArticleFragment()
        injector.inject(fragment)

        // The id is the only input; both the title resource and the URL asserted below come from
        // the model created for it.
        val state = fragment.viewModelFactory.create("somatic-stress-release-exercises").stateFlow.value
        assertEquals(R.string.stress_article_somatic_exercises_title, state.titleResId)
        assertEquals("https://wellness.example/articles/somatic-stress-release-exercises/amp/", state.url)
        // Fired after the state checks, so the recorded article action comes from this call.
        state.screenLoaded.action()

        assertEquals(listOf(StressArticleAction.ArticleOpened("somatic-stress-release-exercises")), sent.filterIsInstance<StressArticleAction>())
    }
}
