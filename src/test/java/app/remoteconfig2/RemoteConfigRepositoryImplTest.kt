/*
 * Traces remote configs from fetch to send. fetchRemoteConfigs on RemoteConfigRepositoryImpl
 * dispatches RemoteConfigLoaded, and that action is fed back through RemoteConfigMiddleware. The
 * middleware dispatches SendRemoteConfigs, and the run ends in the fake's sendRemoteConfigs, which
 * the implementation reaches through SendRemoteConfigsUseCase.
 */
package app.remoteconfig2

import android.app.Application
import app.chat.factory.GlobalState
import app.experiment.PushesExperiment
import app.experiment.RateUsVariant
import app.keyed.KeyedValue
import app.redux.ActionDispatcher
import billing.pricing.LocalPurchaseValues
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
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.runMiddleware
import remoteconfig.SendRemoteConfigsUseCase
import remoteconfig2.RemoteConfigsRepository
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigRepositoryImplTest {

    @Test
    fun fetchedConfigsAreLoadedKeyedAndTheSendActionReachesTheRepository() = runBlocking {
        val configs = listOf(PushesExperiment.PushesDisabledVariant.pushesDisabled, RateUsVariant.default)
        val sent = CopyOnWriteArrayList<List<KeyedValue<String>>>()
        val repository = object : RemoteConfigsRepository {
            override suspend fun refresh() = Unit
            override fun getConfigs(): LocalPurchaseValues = LocalPurchaseValues.DEFAULT
            override suspend fun sendRemoteConfigs(abConfigs: List<KeyedValue<String>>): Result<Unit> {
                sent += abConfigs
                return Result.Success(Unit)
            }
            override suspend fun fetchConfig(): List<KeyedValue<String>> = configs
        }
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined with UNDISPATCHED subscribes before fetchRemoteConfigs runs, so the action it
        // dispatches is caught. GlobalScope is why the job has to be cancelled by hand.
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val impl = RemoteConfigRepositoryImpl(repository, SendRemoteConfigsUseCase(repository), dispatcher)

        impl.fetchRemoteConfigs()
        // last() is the RemoteConfigLoaded that the fetch just dispatched, handed to the
        // middleware as the next action.
        runMiddleware(RemoteConfigMiddleware(impl, dispatcher), GlobalState(), dispatched.last())
        job.cancel()

        // associateBy keys each config by its key; if two configs shared a key, the later one
        // would win.
        assertEquals(
            listOf(
                RemoteConfigAction.RemoteConfigLoaded(configs.associateBy { it.key }),
                RemoteConfigAction.SendRemoteConfigs(configs),
            ),
            dispatched.toList(),
        )
        // The fake was asked to send once, with the fetched list unchanged.
        assertEquals(listOf(configs), sent.toList())
    }
}
