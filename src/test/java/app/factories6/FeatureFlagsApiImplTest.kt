/*
 * Enables a debug feature through the feature flags middleware, then loads the stored and remote
 * flags and checks what the API dispatches. The override goes to the DebugDataStoreHolder store
 * and loadStoredFlags reads it back as LoadedLocalFlags. A remote store that always throws makes
 * loadRemoteFlags dispatch a failure that carries that exception.
 */
package app.factories6

import android.app.Application
import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagAction
import app.featureflags.debug.DebugDataStoreHolder
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import featureflags.remote.FeatureFlagsRemoteStore
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagsApiImplTest {

    @Test
    fun anEnabledDebugFeatureIsStoredAndLoadedBackAsAnOverride() = runBlocking {
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED with Unconfined starts the collector before launch returns, so the first
        // dispatch is caught. GlobalScope makes it no child of runBlocking; it is cancelled by
        // hand below.
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val remote = object : FeatureFlagsRemoteStore {
            // Throws on every call; its message "offline" is what the second assertion reads back
            // from the failure action.
            override suspend fun getRemoteFeatureFlags() = throw IllegalStateException("offline")
        }
        val api = FeatureFlagsApiImpl(DebugDataStoreHolder(RuntimeEnvironment.getApplication()), remote, dispatcher)

        // Must come before loadStoredFlags, so the stored flags already hold the CBT override when
        // they are read.
        runMiddleware(FeatureFlagsMiddleware(api), GlobalState(), FeatureFlagAction.EnableDebugFeature(Feature.CBT))
        api.loadStoredFlags()
        api.loadRemoteFlags()
        job.cancel()

        // Indexes 0 and 1 fix the order: the local load's action must precede the remote failure.
        assertEquals(FeatureFlagAction.LoadedLocalFlags(emptySet(), mapOf(Feature.CBT to true)), dispatched[0])
        assertEquals("offline", (dispatched[1] as FeatureFlagAction.RemoteFeatureFlagsLoadingFailed).error.message)
    }
}
