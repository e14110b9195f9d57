/*
 * Builds the test app component, starts its global state machine and waits for collectors on the
 * dispatcher's action flow, then injects ChangeLanguageFragment and taps its settings button
 * through the view model's current state. It then polls the shadow application for a started
 * activity and checks both the dispatched action and the intent's action.
 */
package app.changelanguage

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.effects2.ChangeLanguageFragmentInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.profile.redux.OpenPerAppLanguageSettingsAction
import com.jalvivo.obvibex.profile.screens.myprofile.changelanguage.ChangeLanguageFragment
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The language screen, injected as ChangeLanguageFragmentFactory wires it: its settings button sends the profile's
 * OpenPerAppLanguageSettingsAction, and the profile's effects open the system's per-app language settings.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ChangeLanguageSettingsTest {

    @Test
    fun settingsButtonOpensTheAppLanguageSettings() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        (component.reusableScope.get() as GlobalStateMachine).state
        val sent = recordActions(dispatcher)
        // Waits up to five seconds for at least two collectors, idling the main looper every 10
        // ms; on timeout withTimeoutOrNull returns null and the test goes on anyway.
        withTimeoutOrNull(5_000) {
            while (dispatcher.actions.subscriptionCount.value < 2) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        val injector = ChangeLanguageFragmentInjector()
        injector.value = ChangeLanguageViewModelFactory2(component.reusableScope, LanguageViewModelFactory(component.actionDispatcherProvider))
        val fragment = ChangeLanguageFragment()
        injector.inject(fragment)

        fragment.viewModelProvider.get().stateFlow.value.settingsButtonClicked.action()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val opened = withTimeoutOrNull(5_000) {
            // nextStartedActivity removes and returns the next recorded intent, or null; the loop
            // stops at the first one, and on timeout opened is null so the last assertion fails.
            var intent = app.nextStartedActivity
            while (intent == null) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
                intent = app.nextStartedActivity
            }
            intent
        }
        assertEquals(listOf(OpenPerAppLanguageSettingsAction), sent.filterIsInstance<OpenPerAppLanguageSettingsAction>())
        // Settings.ACTION_APP_LOCALE_SETTINGS is the platform's per-app language settings screen.
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, opened?.action)
    }
}
