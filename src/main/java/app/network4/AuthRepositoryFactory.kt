/*
 * Assembles a TokenAuthenticator from a TokenApi, token storage and a logout delegate. Each get
 * call resolves all three dependencies again and builds a new authenticator, and the companion
 * create only forwards its arguments to the constructor.
 */
package app.network4

import app.calorie.factory.TokenApi
import app.calorie.factory.TokenAuthenticator
import app.security.storage.TokenStorage
import dagger.internal.Factory
import dagger.internal.Provider
import logout.LogoutDelegateProvider

class AuthRepositoryFactory(
    val providerImplProvider: Provider<TokenApi>,
    val authCacheStoreProvider: Provider<TokenStorage>,
    val authLoggedOutStoreProvider: LogoutDelegateProvider,
) : Factory<TokenAuthenticator> {

    override fun get(): TokenAuthenticator {
        return TokenAuthenticator(
            tokenApi = providerImplProvider.get(),
            tokenStorage = authCacheStoreProvider.get(),
            logoutDelegate = authLoggedOutStoreProvider.get(),
        )
    }

    companion object {
        fun create(
            providerImplProvider: Provider<TokenApi>,
            authCacheStoreProvider: Provider<TokenStorage>,
            authLoggedOutStoreProvider: LogoutDelegateProvider,
        ): AuthRepositoryFactory {
            return AuthRepositoryFactory(
                providerImplProvider = providerImplProvider,
                authCacheStoreProvider = authCacheStoreProvider,
                authLoggedOutStoreProvider = authLoggedOutStoreProvider,
            )
        }
    }
}
