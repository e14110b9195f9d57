/*
 * Simulates a band login that always takes one second and then succeeds or fails according to the
 * stored config.
 */
package band.simulator

import com.jalvivo.obvibex.domain.core.error.BandConnectionException
import com.jalvivo.obvibex.domain.core.error.ConnectionFailSource
import kotlinx.coroutines.delay

internal class LoginBlock(private val store: BandSdkSimulatorStore) {
    suspend operator fun invoke() {
        delay(LOGIN_AFTER_DELAY)

        // The config is read after the delay, so a result changed during the wait still applies.
        val config = store.getConfig()
        if (!config.simulatedLoginResult.success) {
            throw BandConnectionException(ConnectionFailSource.LOGIN)
        }
    }

    companion object {
        private const val LOGIN_AFTER_DELAY = 1000L
    }
}
