package auth.events

import android.app.Application
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.miberio.dsl.InStateBuilderBlock
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import auth.logout.ClearAppData
import auth.logout.LoggedOut
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The log-out feature AppSideEffects takes as its auth side effects; the token storage needs the device's key store. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class LoginSideEffectsTest {

    @Test
    fun clearingTheAppDataDropsTheStoredTokensAndEndsLoggedOut() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        // The app's start sets up WorkManager with the component's worker factory; the log-out cancels the scheduled work.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            ApplicationProvider.getApplicationContext(),
            Configuration.Builder().setWorkerFactory(component.workerFactoryProvider.get()).setExecutor(SynchronousExecutor()).build(),
        )
        val tokens = component.tokenStorageProvider.get()
        tokens.preferences.edit().putString("access", "a1").putString("refresh", "r1").commit()
        val sent = recordActions(component.actionDispatcherProvider.get())

        // Clearing every store opens each database first: the run ends once the feature reports LoggedOut.
        val block = InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>({ true }, null, { false }, "test", null)
        val running = component.authSideEffectsProvider.get().install(block).actions().map { effect ->
            launch { effect(flowOf(ClearAppData(resetDeviceData = true)), { GlobalState() }, { GlobalState() }).collect() }
        }
        withTimeoutOrNull(30_000L) { while (LoggedOut !in sent) delay(50) }
        running.forEach { it.cancel() }

        assertEquals(listOf(LoggedOut), sent.toList())
        assertEquals("", tokens.getAccessToken())
        assertEquals("", tokens.getRefreshToken())
    }
}
