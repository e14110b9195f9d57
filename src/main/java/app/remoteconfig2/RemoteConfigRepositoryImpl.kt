package app.remoteconfig2

import app.experiment.UniversalConfig
import app.keyed.KeyedValue
import app.redux.ActionDispatcher
import kotlinx.coroutines.CancellationException
import logging.Logger
import remoteconfig.SendRemoteConfigsRequest
import remoteconfig.SendRemoteConfigsUseCase
import remoteconfig2.RemoteConfigsRepository

/**
 * The store's side of the remote configs (written from its callers): a fetch refreshes the remote
 * configs and hands them to the store as loaded, keyed by their keys, then asks for them to be
 * sent; a send goes through SendRemoteConfigsUseCase, which skips configs already sent. Nothing in
 * the tree says what applying the universal config does, so it does nothing.
 */
class RemoteConfigRepositoryImpl(
    private val remoteConfigsRepository: RemoteConfigsRepository,
    private val sendRemoteConfigsUseCase: SendRemoteConfigsUseCase,
    private val actionDispatcher: ActionDispatcher,
) : RemoteConfigRepository {

    override suspend fun fetchRemoteConfigs() {
        val remoteConfigs = try {
            remoteConfigsRepository.refresh()
            remoteConfigsRepository.fetchConfig()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Logger.e(error, "Did not fetch remote configs")
            actionDispatcher.dispatch(RemoteConfigAction.FetchRemoteConfigFailed)
            return
        }
        actionDispatcher.dispatch(RemoteConfigAction.RemoteConfigLoaded(remoteConfigs.associateBy { it.key }))
        actionDispatcher.dispatch(RemoteConfigAction.SendRemoteConfigs(remoteConfigs))
    }

    override suspend fun sendRemoteConfigs(remoteConfigs: List<KeyedValue<String>>) {
        sendRemoteConfigsUseCase(SendRemoteConfigsRequest(remoteConfigs))
    }

    override fun applyUniversalConfig(config: UniversalConfig) = Unit
}
