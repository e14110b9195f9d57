/*
 * Drives the override renderer by hand, with no composition. The state selector and mapper turn a
 * RemoteConfigState into a view state, the view state's actions are fired, and the override is fed
 * straight through RemoteConfigReducer before mapping again. After each step the whole recorded
 * action list is compared.
 */
package app.compose.content2

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.keyed.KeyedValue
import app.remoteconfig2.ConfigState
import app.remoteconfig2.RemoteConfigAction
import app.remoteconfig2.RemoteConfigReducer
import app.remoteconfig2.RemoteConfigState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The debug panel's remote config override renderer: the loaded configs are shown with an override in place of its
 * loaded value, saving dispatches the override and the reducer's result shows it; reset clears it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigOverridePanelTest {

    /**
     * Builds each loaded value as an anonymous KeyedValue subclass; the map key passed alongside
     * repeats the same key.
     */
    private fun loaded(key: String, value: String): KeyedValue<String> = object : KeyedValue<String>(key, value) {}

    @Test
    fun overrideIsSavedShownAndReset() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val renderer = RemoteConfigOverrideComponent(RemoteConfigOverrideViewStateMapper(component.actionDispatcherProvider.get()))
        val remoteConfigState = RemoteConfigState(
            remoteConfigsState = ConfigState.Loaded(mapOf("layout" to loaded("layout", "a"), "pushes" to loaded("pushes", "off"))),
        )

        // The selector picks the remote config part out of GlobalState, and the mapper turns that
        // part into the panel's view state.
        val viewState = renderer.mapper(renderer.stateSelector(GlobalState(remoteConfigState = remoteConfigState)))
        assertEquals("Override Remote Config", viewState.title)
        // Each entry is reduced to its plain value, so only keys and values are compared.
        assertEquals(mapOf("layout" to "a", "pushes" to "off"), viewState.remoteConfigs.mapValues { it.value.value })
        // With no override applied yet, no config is preselected.
        assertEquals(null, viewState.preselectedConfig)

        // The override action takes a key-to-value pair.
        viewState.overrideConfig.action("pushes" to "on")
        val override = RemoteConfigAction.OverrideAction.OverrideRemoteConfig("pushes", "on")
        // Comparing the full list shows that mapping dispatched nothing and the override was
        // dispatched once.
        assertEquals(listOf<Any>(override), sent.toList())

        // The reducer runs directly on the original state and the override, because dispatching
        // does not change this test's state. Its result goes to the mapper without the selector.
        val overridden = renderer.mapper(RemoteConfigReducer(remoteConfigState, override))
        assertEquals(mapOf("layout" to "a", "pushes" to "on"), overridden.remoteConfigs.mapValues { it.value.value })
        // After the override, its key becomes the preselected config.
        assertEquals("pushes", overridden.preselectedConfig)

        // The resets are fired on the overridden view state; only their dispatch is checked, not a
        // reduced state.
        overridden.resetConfig.action("pushes")
        overridden.resetAllConfigs.action()
        // Order matters: the override comes first, then the single-key clear, then the clear-all.
        assertEquals(
            listOf(override, RemoteConfigAction.OverrideAction.ClearOverride("pushes"), RemoteConfigAction.OverrideAction.ClearAllOverrides),
            sent.toList(),
        )
    }
}
