/*
 * Builds the kill-switch middleware from its provider, with every use case over one repository
 * object returning fixed values and one shared ActionDispatcher. It checks that saving the remote
 * switches dispatches two actions in order: first the remote set, then the debug overrides the
 * repository observes. Updates and resets do nothing here, so the dispatched payloads must equal
 * the fixed values themselves.
 */
package selmelia

import app.coroutines.DispatcherSet
import app.redux.ActionDispatcher
import app.singleton.DebugSelmeLiaLoaded
import app.singleton.KillSwitchAction
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import killswitch.interactor.DelegatingKillSwitchUseCase
import killswitch.interactor.GetSelmeLiaUseCase
import killswitch.interactor.InvalidateSelmeLiaUseCase
import killswitch.interactor.ResetDebugSelmeLiaUseCase
import killswitch.interactor.UpdateDebugKillSwitchUseCase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.RemoteKillSwitch
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.SelmeLiaRepository

class SelmeLiaMiddlewareImplTest {

    /**
     * The remote set marks the switch unavailable while the override map enables it, so the two
     * payloads hold different data.
     */
    private val remote = setOf(RemoteKillSwitch(KillSwitch.AWS_WAF, available = false))
    private val overrides = mapOf(KillSwitch.AWS_WAF to true)

    private val repository = object : SelmeLiaRepository {
        override suspend fun getSelmeLia() = remote
        override suspend fun invalidateSelmeLia() = remote
        override suspend fun observeSelmeLia() = overrides
        override suspend fun updateDebugKillSwitch(killSwitch: KillSwitch, enabled: Boolean) = Unit
        override suspend fun resetDebugSelmeLia() = Unit
    }

    @Test
    fun loadOnStartDispatchesRemoteThenDebugSwitches() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val dispatcher = ActionDispatcher()
        val middleware = KillSwitchApiProvider(
            { GetSelmeLiaUseCase(repository) },
            { DelegatingKillSwitchUseCase(repository) },
            { InvalidateSelmeLiaUseCase(repository) },
            { UpdateDebugKillSwitchUseCase(repository) },
            { ResetDebugSelmeLiaUseCase(repository) },
            { dispatcher },
        ).get()
        // UNDISPATCHED runs the collector to its first suspension right away, so it is subscribed
        // before saveRemoteSelmeLia dispatches. take(2) ends collection after the two expected
        // actions.
        val actions = async(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.take(2).toList() }

        middleware.saveRemoteSelmeLia()

        // withTimeout fails the test after five seconds instead of hanging if fewer than two
        // actions arrive.
        assertEquals(
            listOf(KillSwitchAction.SelmeLiaLoaded(remote), DebugSelmeLiaLoaded(overrides)),
            withTimeout(5_000) { actions.await() },
        )
    }
}
