package dagger.factory.cache

import billing.pricing.LocalPurchaseValues
import remoteconfig2.RemoteConfigsRepository

/**
 * The local purchase values (prices by purchase and country) that the remote configs hold.
 */
class GetLocalPurchaseValuesUseCase(
    private val repository: RemoteConfigsRepository,
) {
    operator fun invoke(): LocalPurchaseValues = repository.getConfigs()
}
