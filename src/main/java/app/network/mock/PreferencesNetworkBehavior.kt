/*
 * Reads the mock network settings for MockErrorInterceptor from DalnoLorPrefs: the delay, the
 * status code and a failure percentage.
 */
package app.network.mock

import app.network.behavior.NetworkBehaviorSource
import app.dalnolor.prefs.DalnoLorPrefs
import app.random.RandomSource

internal class PreferencesNetworkBehavior(
    private val preferences: DalnoLorPrefs
) : NetworkBehaviorSource {
    override fun delay(): Long = preferences.timestamp

    override fun errorCode(): Int = preferences.indexOfKey("network_error_code")

    override fun setErrorCode(errorCode: Int) {
        preferences.setStepTarget(errorCode)
    }

    /**
     * Fails when retryCount exceeds a random draw from 0 to 99. For example, 30 fails about 30% of
     * calls, 0 never fails, and 100 or more always fails.
     */
    override fun shouldFail(): Boolean = preferences.retryCount > RandomSource.random.nextInt(100)
}
