/*
 * Builds the AWS WAF token provider lazily and hands out tokens through the DataLoader contract.
 * initialize creates the provider once under a mutex. fetchData first starts the provider when the
 * kill-switch check allows it, then only reads the stored token. refresh asks the provider for a
 * new token and writes it to storage. The one mutex serializes initialization and refreshes, and
 * the stored refresh time lets a caller that waited on the lock reuse a token another caller just
 * fetched.
 */
package app.waf

import android.content.Context
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import com.jalvivo.obvibex.selmelia.domain.model.KillSwitch
import app.domain.model.TimeProvider
import app.chat.factory.GlobalStateMachine
import app.singleton.KillSwitchState
import data.source.DataLoader
import environment.EnvironmentProvider
import app.di.provider3.Provider
import java.net.URL
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal class WafTokenManagerImpl(
    private val appContext: Context,
    private val wafTokenStorage: WafTokenStorage,
    private val timeProvider: TimeProvider,
) : DataLoader {
    /**
     * Must be assigned before initialize runs, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var environmentProvider: EnvironmentProvider

    private var tokenProvider: WAFTokenProvider? = null

    private val mutex = Mutex()

    /**
     * May stay unassigned; isReady checks isInitialized and treats that case as ready.
     */
    lateinit var globalStore: Provider<GlobalStateMachine>

    suspend fun initialize() {
        mutex.withLock {
            // Checked inside the lock, so concurrent callers create the provider only once.
            if (tokenProvider == null) {
                // Every environment uses the same endpoint and domain
                val configurations = WAFConfiguration.builder()
                    .applicationIntegrationURL(
                        environmentProvider.environment.let {
                            URL("https://WAF_ID_PLACEHOLDER.us-east-2.sdk.awswaf.com/WAF_ID_PLACEHOLDER/APP_ID_PLACEHOLDER/")
                        }
                    )
                    .domainName(environmentProvider.environment.let { "waf-domain.example" })
                    .backgroundRefreshEnabled(false)
                    .maxRetryCount(2)
                    .setTokenCookie(true)
                    .tokenRefreshDelaySec(300L)
                    .build()
                tokenProvider = WAFTokenProvider(
                    appContext,
                    configurations
                )
                Timber.tag("WafTokenManager").d("AWS WAF Token Provider initialized!")
            }
        }
    }

    override suspend fun fetchData(): String? {
        // Returns the stored token, not a new one, so the result stays null until refresh has
        // saved a non-blank token.
        if (tokenProvider == null && isReady()) {
            initialize()
        }

        return wafTokenStorage.getToken()
    }

    override fun isReady(): Boolean {
        val state = if (this::globalStore.isInitialized) {
            globalStore.get().state.value
        } else {
            null
        }
        // Only a loaded kill-switch state can turn WAF off; a missing store, any other state or a
        // null availability all count as ready.
        return when (val selmeLiaState = state?.selmeLiaState) {
            is KillSwitchState.LoadedState -> selmeLiaState.isAvailable(KillSwitch.AWS_WAF) ?: true
            else -> true
        }
    }

    override suspend fun refresh(): String? {
        // Without a provider nothing is fetched, so callers get null until initialize has run.
        val tokenProvider = tokenProvider ?: return null

        mutex.withLock {
            val timeSinceLastRefresh =
                timeProvider.getCurrentTimeMillis() - wafTokenStorage.getLastRefreshTimeMillis()

            // Example: a stored refresh at 100000 ms and a current time of 115000 ms give 15000,
            // which is under the 20-second window, so the stored token is reused. With
            // InMemoryWafTokenStorage's starting time of 0, the gap is the whole clock value, so
            // the first refresh goes to the provider.
            return if (timeSinceLastRefresh < 20 * 1000) {
                Timber.tag("WafTokenManager").d(
                    "Token was refreshed while waiting for the lock, getting from storage"
                )
                wafTokenStorage.getToken()
            } else {
                Timber.tag("WafTokenManager").d(
                    "Token refreshing..."
                )
                val token = tokenProvider.getToken()?.value

                // A null or blank token is not saved, so the old token and refresh time stay and
                // the next refresh asks the provider again; the raw value is still returned.
                if (!token.isNullOrBlank()) {
                    wafTokenStorage.saveToken(
                        lastRefreshTimeMillis = timeProvider.getCurrentTimeMillis(),
                        value = token,
                    )
                }

                token
            }
        }
    }
}
