/*
 * Registers the region side effects in a ReducerBuilder and runs every action handler it collected
 * against a state with a custom German locale while the app is visible. It checks that the only
 * action dispatched is CheckLocaleChanged.
 */
package devicesettings.region

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.lifecycle3.LifecycleState
import app.logging4.InclusionConditions
import app.miberio.dsl.ReducerBuilder
import app.profile.redux.CheckLocaleChanged
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionSideEffectsTest {

    @Test
    fun aVisibleAppWithItsLocaleLoadedChecksWhetherTheLocaleChanged() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The inclusion conditions list is empty.
        val builder = ReducerBuilder<GlobalState, ReduxAction>(
            object : InclusionConditions<GlobalState>() {
                override fun conditions(): List<(GlobalState) -> Boolean> = emptyList()
            }, null, { false }, null,
        )
        component.regionSideEffectsProvider.get().configure(builder)
        val state = GlobalState(
            deviceSettingsState = DeviceSettingsState(localeSettingsState = LocaleSettingsState.CustomLocale(Locale.GERMANY)),
            appModeLifecycleState = LifecycleState.AppVisible("test"),
        )

        // The handlers may never finish, so after 500 ms withTimeoutOrNull cancels them along with
        // its scope and returns null instead of throwing, and the assertion still runs.
        withTimeoutOrNull(500) {
            builder.handlers.flatMap { it.actions() }.forEach { effect ->
                launch { effect(flowOf(object : ReduxAction {}), { state }, { state }).collect() }
            }
        }

        // Exactly one action is expected, so a repeated or extra dispatch fails.
        assertEquals(listOf(CheckLocaleChanged), sent.toList())
    }
}
