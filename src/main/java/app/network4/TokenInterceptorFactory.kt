/*
 * Uses kind to choose between a StorageTokenInterceptor over token storage (network.TokenStore,
 * imported as TokenStorage) and a fasting use case; the two branches read the untyped provider in
 * different ways.
 */
package app.network4

import app.calorie.factory.StorageTokenInterceptor
import app.fasting.sync.GetFastingDayMinStartTimeAllowedUseCase
import network.TokenStore as TokenStorage
import dagger.internal.Factory
import dagger.internal.Provider
import fasting.repository.ProviderSource

// kind 0 builds the token interceptor, any other value the fasting use case
class TokenInterceptorFactory(
    val androidInterceptor: Provider<*>,
    val kind: Int,
) : Factory<Any> {

    override fun get(): Any {
        return when (kind) {
            0 -> StorageTokenInterceptor(
                storage = androidInterceptor.get() as TokenStorage,
            )
            else -> GetFastingDayMinStartTimeAllowedUseCase(
                (androidInterceptor as ProviderSource).get(),
            )
        }
    }

    companion object {
        fun create(androidInterceptor: Provider<TokenStorage>): TokenInterceptorFactory {
            return TokenInterceptorFactory(androidInterceptor, 0)
        }

        fun createMinStartTimeUseCase(providerSource: ProviderSource): TokenInterceptorFactory {
            return TokenInterceptorFactory(providerSource, 1)
        }
    }
}
