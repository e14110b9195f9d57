package app.network4

import app.network.mock.MockErrorInterceptor
import app.network.behavior.NetworkBehaviorSource
import dagger.internal.Factory
import dagger.internal.Provider

class NetworkBehaviorFactory(
    val androidNetwork: Provider<NetworkBehaviorSource>,
) : Factory<MockErrorInterceptor> {

    /**
     * Each call wraps the provider's current NetworkBehaviorSource in a new MockErrorInterceptor.
     */
    override fun get(): MockErrorInterceptor {
        return MockErrorInterceptor(
            networkBehavior = androidNetwork.get(),
        )
    }

    companion object {
        fun create(androidNetwork: Provider<NetworkBehaviorSource>): NetworkBehaviorFactory {
            return NetworkBehaviorFactory(androidNetwork)
        }
    }
}
