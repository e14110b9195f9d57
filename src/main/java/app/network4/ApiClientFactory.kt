/*
 * Wraps the OkHttpClient from its provider in a WebClient; each get call builds a new WebClient,
 * and whether the client inside is shared depends only on that provider.
 */
package app.network4

import app.network8.WebClient
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class ApiClientFactory(val androidOkHttpClient: Provider<OkHttpClient>) : Factory<WebClient> {

    override fun get(): WebClient {
        return WebClient(
            okHttpClient = androidOkHttpClient.get()
        )
    }

    companion object {
        fun create(androidOkHttpClient: Provider<OkHttpClient>): ApiClientFactory {
            return ApiClientFactory(androidOkHttpClient)
        }
    }
}
