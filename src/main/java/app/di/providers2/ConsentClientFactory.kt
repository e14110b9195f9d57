package app.di.providers2

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import com.google.android.play.core.appupdate.AppUpdateManager
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Factory for providing the [AppUpdateManager] client.
 * This factory retrieves a context from the provided [Provider]
 * and delegates the creation of the client to [provideConsentClient].
 *
 * @property module The module instance.
 * @property contextProvider Provider for the [Context] used to initialize the client.
 */
class ConsentClientFactory(
    val module: BillingResultContinuation,
    contextProvider: InstanceFactory<Context>
) : Factory<AppUpdateManager> {

    val contextProvider: Provider<Context> = contextProvider

    /**
     * Creates an instance of [AppUpdateManager] using the injected context.
     *
     * @return A fully initialized [AppUpdateManager] instance.
     */
    override fun get(): AppUpdateManager {
        return provideConsentClient(module, contextProvider.get())
    }

    companion object {
        /**
         * Obtains a [AppUpdateManager] instance for the provided context.
         *
         * The library's shared holder is created once, from the application
         * context when one is available, otherwise from the given context.
         *
         * @param instance The [BillingResultContinuation] module instance.
         * @param context The context.
         * @return A [AppUpdateManager] instance.
         */
        fun provideConsentClient(
            instance: BillingResultContinuation,
            context: Context
        ): AppUpdateManager {
            val client = AppUpdateManagerFactory.create(context)
            Preconditions.checkNotNullFromProvides(client)
            return client
        }
    }
}
