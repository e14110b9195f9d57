/*
 * Carries the keyed string values that SendRemoteConfigsUseCase hands to the repository.
 */
package remoteconfig

import app.keyed.KeyedValue

data class SendRemoteConfigsRequest(
    val remoteConfigs: List<KeyedValue<String>>,
)
