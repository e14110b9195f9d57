/*
 * Builds the translation service's Retrofit interface on a client derived from the injected OkHttp
 * client, with 10-second read and connect timeouts.
 */
package debugpanel.di

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import translation.TranslationService

internal class TranslationServiceFactory(
    private val okHttpClientProvider: Provider<OkHttpClient>,
) : Factory<TranslationService> {
    override fun get(): TranslationService {
        val okHttpClient = DoubleCheck.lazy(okHttpClientProvider)
        // Every get call creates a new Retrofit instance and service. Relative paths declared on
        // the service resolve against this base URL.
        val service = Retrofit.Builder()
            .baseUrl("https://check-translation.example")
            .callFactory(
                okHttpClient.get().newBuilder()
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .build(),
            )
            .build()
            .create(TranslationService::class.java)
        Preconditions.d(service)
        return service
    }
}
