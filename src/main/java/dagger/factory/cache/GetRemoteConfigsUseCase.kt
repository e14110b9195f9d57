package dagger.factory.cache

import app.keyed.KeyedValue
import remoteconfig2.RemoteConfigsRepository

/**
 * The remote configs (A/B keys and their values) as the repository fetches them.
 */
class GetRemoteConfigsUseCase(
    private val repository: RemoteConfigsRepository,
) {
    suspend operator fun invoke(): List<KeyedValue<String>> = repository.fetchConfig()
}
