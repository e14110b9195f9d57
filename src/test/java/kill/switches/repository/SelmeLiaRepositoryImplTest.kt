/*
 * Wires the real kill-switch repository into the feature's middleware through all five use cases.
 * The repository uses a remote store and a debug store backed by the application context. A
 * disable action for one switch is run through the feature, then the repository's debug overrides
 * are read back, reset directly, and read again.
 */
package kill.switches.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.factories6.SelmeLiaFeature
import app.nordevex.RemoteKillSwitchStore
import app.singleton.DisableDebugKillSwitch
import app.text.TextSource
import com.jalvivo.obvibex.sdk.management.nordevex.NordevexKillSwitchManager
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import debugstore.DebugKillSwitchStore
import killswitch.interactor.DelegatingKillSwitchUseCase
import killswitch.interactor.GetSelmeLiaUseCase
import killswitch.interactor.InvalidateSelmeLiaUseCase
import killswitch.interactor.ResetDebugSelmeLiaUseCase
import killswitch.interactor.UpdateDebugKillSwitchUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware
import selmelia.SelmeLiaMiddlewareImpl
import tracking.SdkTrackerImpl

/** A debug kill-switch action reaches the repository's debug overrides through the feature. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelmeLiaRepositoryImplTest {

    @Test
    fun disablingASwitchStoresItsDebugOverride() = runBlocking {
        // One repository instance backs every use case, so changes made through the action and
        // direct calls act on the same stores.
        val repo = SelmeLiaRepositoryImpl(
            RemoteKillSwitchStore(NordevexKillSwitchManager(SdkTrackerImpl(), TextSource())),
            DebugKillSwitchStore(ApplicationProvider.getApplicationContext()),
        )
        val feature = SelmeLiaFeature(
            SelmeLiaMiddlewareImpl(
                GetSelmeLiaUseCase(repo), DelegatingKillSwitchUseCase(repo), InvalidateSelmeLiaUseCase(repo),
                UpdateDebugKillSwitchUseCase(repo), ResetDebugSelmeLiaUseCase(repo), app.redux.ActionDispatcher(),
            )
        )
        // Disabling AWS_WAF leaves exactly one override, AWS_WAF mapped to false, with no entries
        // for other switches.
        runMiddleware(feature, GlobalState(), DisableDebugKillSwitch(KillSwitch.AWS_WAF))
        assertEquals(mapOf(KillSwitch.AWS_WAF to false), repo.observeSelmeLia())
        // The reset goes straight to the repository rather than through an action, and afterwards
        // the override map is empty.
        repo.resetDebugSelmeLia()
        assertEquals(emptyMap<KillSwitch, Boolean>(), repo.observeSelmeLia())
    }
}
