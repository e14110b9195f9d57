package app.di.providers2

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import com.google.android.play.core.appupdate.AppUpdateManager
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import xh1.d_2
import xh1.i_2
import xh1.v_2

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
         * The shared holder in [d_2] is created once, from the application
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
            // Locking on the d_2 class makes the null check and the assignment one step.
            // Concurrent first calls therefore create only one v_2, and later calls reuse it
            // whatever context they pass.
            val ktClient: v_2 = synchronized(d_2::class.java) {
                if (d_2.a == null) {
                    // The application context is preferred because the holder outlives this call
                    // and should not keep a shorter-lived context. The passed context is used only
                    // when applicationContext is null.
                    val applicationContext = context.applicationContext
                    d_2.a = v_2(i_2(applicationContext ?: context))
                }
                d_2.a
            }
            val javaClientFactory = ktClient.a
            val client = javaClientFactory.zza() as AppUpdateManager
            Preconditions.checkNotNullFromProvides(client)
            return client
        }
    }
}
