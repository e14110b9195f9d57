package app.injection

import android.app.Application
import app.coroutines.DispatcherSet
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.obvibex.debugpanel.screen.DebugPanelFragment
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.hostoverride.EndpointHostOverrideViewModel
import debugpanel.render.DebugPanelRenderer
import onboarding.debugpanel.OnboardingDebugPanelStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The debug panel's members injector (what the home injector's DebugPanelInjectorFactory returns): the fragment gets
 * the app store and one renderer per panel, and each renderer maps the store's state to its panel's view state.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class DebugPanelFragmentMembersInjectorTest {

    @Test
    fun fragmentPanelsHoldEachFeaturesRenderer() {
        DispatcherSet.instance = DispatcherSet()
        val fragment = DebugPanelFragment()
        DebugPanelFragmentMembersInjector(testAppComponent()).inject(fragment)

        // Every panel but the list's danger row (Clear all data is an action, not a panel).
        assertEquals(DebugPanelFeature.entries.toSet() - DebugPanelFeature.CLEAR_ALL_DATA, fragment.panels.keys)
        assertTrue(fragment.panels[DebugPanelFeature.OVERRIDE_API_HOSTS] is EndpointHostOverrideViewModel)
        assertTrue(fragment.panels[DebugPanelFeature.ONBOARDING] is OnboardingDebugPanelStateHolder)
        val state = fragment.globalStore.state.value
        for ((feature, panel) in fragment.panels) {
            @Suppress("UNCHECKED_CAST")
            val renderer = panel as DebugPanelRenderer<Any?, *>
            val viewState = renderer.mapper(renderer.stateSelector(state))
            assertTrue("$feature: ${viewState.title}", viewState.title.isNotEmpty())
        }
    }
}
