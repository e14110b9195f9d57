/*
 * Wires MeltaToDetailsFragment by hand. A members injector is given a store factory built on the
 * component's reusable scope and a ViewStateFactory. It injects the fragment, and the test creates
 * a store for the WATER tab from the injected factory. The test reads that store's first view
 * state, then runs two of its callbacks while the dispatcher's actions are recorded.
 */
package app.meltato

import android.app.Application
import app.coroutines.DispatcherSet
import app.injection.MeltaToDetailsFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import com.jalvivo.obvibex.featurescales.screens.myscale.details.MeltaToDetailsFragment
import com.jalvivo.obvibex.reduxcore.scale.utils.InteractionSource
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import scale.viewstate.ViewStateFactory

/**
 * The body metric details as MeltaToDetailsSubcomponentFactory wires them: with no measurements every section shows
 * "--" and no level, on the tab the screen was opened with; a swipe reports the explainer viewed, back closes.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class MeltaToDetailsInjectionTest {

    @Test
    fun emptySectionsSwipeAndBack() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val injector = MeltaToDetailsFragmentMembersInjector()
        // InstanceFactory.create wraps the ready-made store factory, so the injector's binding
        // hands out that same instance.
        injector.binding = dagger.internal.InstanceFactory.create(
            MeltaToDetailsStoreFactoryImpl(
                MeltaToDependencies(
                    component.reusableScope,
                    ViewStateFactory(component.connectivityProvider2, component.actionDispatcherProvider, component.systemInfoProvider),
                ),
            ),
        )
        val fragment = MeltaToDetailsFragment()
        injector.inject(fragment)

        val state = fragment.factory.createStore(BodyMetricDetailsType.WATER).stateFlow.value
        assertEquals(BodyMetricDetailsType.WATER, state.currentTab)
        // All five sections are checked, not just WATER. Each must show "--" and a null rangeRes.
        for (details in listOf(state.bmiDetails, state.bodyFatDetails, state.zaldeVioDetails, state.muscleMassDetails, state.waterDetails)) {
            assertEquals("--", details.value)
            assertEquals(null, details.rangeRes)
        }

        // The arguments match the empty WATER section. The asserts below expect this call to send
        // ScaleBodyExplainerViewed with a SWIPE interaction.
        state.tabSwitched.action(BodyMetricDetailsType.WATER, "--", null, true)
        state.backClicked.action()
        // Other action types are filtered out. Among the ScaleActions, the explainer event must
        // come first and BackClicked last.
        val scale = sent.filterIsInstance<ScaleAction>()
        assertEquals(ScaleAction.BackClicked, scale.last())
        assertEquals(InteractionSource.SWIPE, (scale.first() as ScaleAction.ScaleBodyExplainerViewed).interaction)
    }
}
