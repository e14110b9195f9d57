/*
 * Maps an empty GlobalState through HealthConnectViewStateMapper and fires its two callbacks with
 * one call source. Both actions are expected in the order they were fired.
 */
package valberel

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthconnect.mappers.HealthConnectViewStateMapperProvider
import healthmetrics.HealthConnectAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The install sheet's view and Play button dispatch their Health Connect actions with the sheet's call source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValbeRelViewStateTest {

    @Test
    fun viewedAndOpenPlayDispatchWithTheCallSource() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // The unconfined collector subscribes at once, so both actions sent below are recorded.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The provider's lambda hands out the test's dispatcher, so the mapper's actions arrive in
        // sent.
        val mapper = HealthConnectViewStateMapper(HealthConnectViewStateMapperProvider { dispatcher }.get())
        // Any source serves; taking the first enum value keeps the test independent of which
        // sources exist.
        val source = HealthConnectCallSource.values().first()

        val viewState = mapper(GlobalState())
        viewState.onViewed.action(source)
        viewState.openGooglePlayClicked.action(source)

        // Both actions carry false along with the source when mapped from an empty GlobalState.
        assertEquals(
            listOf(HealthConnectAction.ValbeRelViewed(source, false), HealthConnectAction.OpenGooglePlayClicked(source, false)),
            sent,
        )
    }
}
