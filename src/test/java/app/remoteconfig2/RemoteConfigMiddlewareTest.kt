/*
 * Checks that RemoteConfigMiddleware still applies the universal config overridden in GlobalState
 * when RemoteConfigLoaded arrives with an empty map. It uses a repository that records each
 * applied value.
 */
package app.remoteconfig2

import android.app.Application
import app.chat.factory.GlobalState
import app.experiment.UniversalConfig
import app.keyed.KeyedValue
import app.redux.ActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigMiddlewareTest {

    @Test
    fun loadedConfigsApplyTheOverriddenUniversalConfig() {
        val applied = mutableListOf<String>()
        val repository = object : RemoteConfigRepository {
            override suspend fun fetchRemoteConfigs() = Unit
            override suspend fun sendRemoteConfigs(remoteConfigs: List<KeyedValue<String>>) = Unit
            // Records each applied config value, so the test can count the calls as well as read
            // the values.
            override fun applyUniversalConfig(config: UniversalConfig) {
                applied += config.value
            }
        }
        val state = GlobalState().copy(
            remoteConfigState = RemoteConfigState(overriddenRemoteConfigs = mapOf("universal_config" to "v2")),
        )

        runMiddleware(
            RemoteConfigMiddleware(repository, ActionDispatcher()),
            state,
            RemoteConfigAction.RemoteConfigLoaded(emptyMap()),
        )

        // Exactly one application, with v2: the loaded map is empty, so the value can only come
        // from the override.
        assertEquals(listOf("v2"), applied)
    }
}
