/*
 * Maps an overridden-endpoints debug state through the host override renderer and applies a custom
 * preset. The test checks the fields that are shown, the preset titles and the single
 * ApplyCustomHosts action.
 */
package debugpanel.hostoverride

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import debugpanel.DebugPanelAction
import debugpanel.DebugPanelState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The debug panel's override API hosts renderer: the overridden hosts fill the fields, and applying a preset sends
 * https base URLs (the REST one with a trailing slash) while a blank host stays blank.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostOverridePanelTest {

    @Test
    fun overriddenHostsShownAndAppliedAsBaseUrls() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val renderer = EndpointHostOverrideViewModel(EndpointHostOverrideMapper(component.actionDispatcherProvider.get(), EndpointHostMapper()))
        // Only the REST host is overridden; the null GraphQL host is shown as an empty string.
        val overridden = DebugPanelState.DebugEndpointsState.DebugEndpointsOverridden(
            isLoading = false, restHost = "https://rest.example/", graphQlHost = null, webAppHost = null, storeHost = null,
        )

        val viewState = renderer.mapper(renderer.stateSelector(GlobalState(debugPanelState = DebugPanelState(debugEndpointsState = overridden))))
        viewState.applyClick.action(EndpointPreset("Custom", "http://api.example/", "gql.example/query", " ", "store.example"))

        assertEquals("https://rest.example/", viewState.restHost)
        assertEquals("", viewState.graphQlHost)
        // The renderer offers Stage, Prod and Dev in that order; the Custom preset passed to
        // applyClick is not one of them.
        assertEquals(listOf("Stage", "Prod", "Dev"), viewState.presets.map { it.title })
        assertEquals(
            listOf(DebugPanelAction.ApplyCustomHosts("https://api.example/", "https://gql.example/query", " ", "https://store.example")),
            sent.toList(),
        )
    }
}
