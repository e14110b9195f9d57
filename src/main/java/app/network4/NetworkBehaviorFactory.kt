/*
 * Wraps the network behavior source from its provider in a new MockErrorInterceptor on each get
 * call; create only forwards the provider to the constructor.
 */
package app.network4

import app.network.mock.MockErrorInterceptor
import app.network.behavior.NetworkBehaviorSource
import dagger.internal.Factory
import dagger.internal.Provider

class NetworkBehaviorFactory(
    val networkBehaviorProvider: Provider<NetworkBehaviorSource>,
) : Factory<MockErrorInterceptor> {

    override fun get(): MockErrorInterceptor {
        return MockErrorInterceptor(
            networkBehavior = networkBehaviorProvider.get(),
        )
    }

    companion object {
        fun create(networkBehaviorProvider: Provider<NetworkBehaviorSource>): NetworkBehaviorFactory {
            return NetworkBehaviorFactory(networkBehaviorProvider)
        }
    }
}
