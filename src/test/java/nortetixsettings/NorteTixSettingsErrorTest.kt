/*
 * Builds the settings mapper through SettingsViewModelFactory with the app component's
 * dependencies and wraps it in SettingsStateMapper. It then maps a default GlobalState. The test
 * runs in runBlocking so the error's suspending actions can be invoked in order. Recording starts
 * after the mapper is built, so the list holds only what the two clicks dispatch.
 */
package nortetixsettings

import android.app.Application
import app.chat.factory.GlobalState
import app.compose.settings.SettingsStateMapper
import app.compose.settings.SettingsViewModelFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.nortetix.calendar.ViewModelFactory
import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsViewStateMapper
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsViewState
import kotlinx.coroutines.runBlocking
import navigation.DualDependencyFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import programaccess.PreferencesProvider
import programaccess.ProgramKeyOverrideHolderProvider
import app.collections.BackClicked
import quavivo.NorteTixAction

/**
 * The program settings' view state as NorteTixSettingsMembersInjector wires its mapper: without the
 * personal program as the focused feature the screen is the error, whose reload and back dispatch
 * the program's Reload and the app's BackClicked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorteTixSettingsErrorTest {

    @Test
    fun withoutTheProgramFocusTheErrorReloadsAndGoesBack() = runBlocking {
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider
        // strings is the component's connectivityProvider2, passed both to the factory and to
        // DualDependencyFactory.
        val strings = component.connectivityProvider2
        // get() returns the mapper the factory builds; the cast fails unless it is a
        // NorteTixSettingsViewStateMapper.
        val mapper = SettingsViewModelFactory(
            PreferencesProvider(), component.programAccessRepository, ProgramKeyOverrideHolderProvider(),
            ViewModelFactory(dispatcher, component.appModule3, component.preferencesModule),
            dispatcher, strings, DualDependencyFactory(dispatcher, strings)
        ).get() as NorteTixSettingsViewStateMapper
        val sent = recordActions(dispatcher.get())

        // SettingsStateMapper is invoked as a function on a default GlobalState.
        val viewState = SettingsStateMapper(mapper)(GlobalState())
        // viewState.toString() is the failure message, so a wrong case prints the state that was
        // produced.
        assertTrue(viewState.toString(), viewState is SettingsViewState.Error)
        // The cast gives the next lines access to the Error's actions.
        viewState as SettingsViewState.Error
        // Reload is invoked before back, and the assertion expects that same order.
        viewState.onReloadClick.action()
        viewState.backClick.action()

        // Exactly two actions: the program's Reload, then the BackClicked object.
        assertEquals(listOf(NorteTixAction.LoadAction.Reload, BackClicked), sent.toList())
    }
}
